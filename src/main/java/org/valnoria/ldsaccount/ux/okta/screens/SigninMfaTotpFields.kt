/*
 * Builds one outlined sign-in text field, configured on each call from the kind value and backed
 * by the caller's shared text state. Each composition reads the text and in-progress state and
 * sets every field setting in a single when. It then passes them to OutlinedTextField. The IME
 * Next action and the preview key handler's enter path both hide the keyboard and hand the latest
 * text to the next-step callback. Focus changes request or cancel autofill for the supplied node.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import org.valnoria.ldsaccount.R

/**
 * Text field for the sign-in screens, chosen by [kind]: 0 = MFA code, 1 = username, 2 = password.
 *
 * [twoStepSupportingText] depends on [kind]: the supporting text state of the MFA code field,
 * the preset username (the field is disabled when it is set), or the password visibility state.
 */
@OptIn(ExperimentalComposeUiApi::class)
class SigninMfaTotpFields(
    private val kind: Int,
    private val keyboardController: SoftwareKeyboardController?,
    private val onNextClick: (String) -> Unit,
    private val text: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val inProgress: State<Boolean>,
    private val twoStepSupportingText: Any?,
    private val autofill: Autofill?,
    private val focusManager: FocusManager,
) {

    /**
     * Must be called during composition, because it uses remember and stringResource.
     */
    @Composable
    operator fun invoke(node: AutofillNode) {
        val autofill = autofill
        val focusManager = focusManager

        // Reading the state here makes this composable recompose whenever the text changes.
        val currentText = text.value

        // Remembered, so the same lambda is reused until the keyboard controller changes; Done
        // only hides the keyboard and never submits.
        val imeDoneAction = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
            { keyboardController?.hide() }
        }
        // Reads text.value when Next fires rather than using currentText, so the callback gets the
        // latest value even before recomposition.
        val onNextAction = remember<KeyboardActionScope.() -> Unit>(keyboardController, onNextClick, text) {
            {
                keyboardController?.hide()
                onNextClick(text.value)
            }
        }
        // Each of these is assigned once in every when branch, so a new branch must set all of
        // them or it will not compile.
        val enabled: Boolean
        val keyboardOptions: KeyboardOptions
        val visualTransformation: VisualTransformation?
        val testTag: String
        val label: @Composable () -> Unit
        val supportingText: @Composable (() -> Unit)?
        val trailingIcon: @Composable (() -> Unit)?
        val lambda: (String) -> Unit
        val keyboardActions: KeyboardActions
        // Any kind other than 0 or 1, such as 5, takes the password branch.
        when (kind) {
            0 -> {
                enabled = !inProgress.value
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                )
                visualTransformation = null
                testTag = "MfaCodeField"
                label = { Text(stringResource(R.string.verification_code)) }
                // The cast is unchecked, so for kind 0 the caller must pass a State<String>; a
                // wrong type fails only when value is read.
                val supportingTextState = twoStepSupportingText as State<String>
                // A blank message such as "" or "   " gives null, so no supporting text is shown.
                supportingText = if (supportingTextState.value.isBlank()) {
                    null
                } else {
                    { Text(supportingTextState.value) }
                }
                trailingIcon = null
                // Keyed on text, so a new MutableState gets a new setter; edits are written to the
                // shared state unfiltered.
                lambda = remember(text) { { newText: String -> text.value = newText } }
                keyboardActions = KeyboardActions(onDone = imeDoneAction, onNext = onNextAction)
            }

            1 -> {
                // Any non-null preset keeps the field disabled even when nothing is in progress,
                // and a non-String value makes this cast throw.
                enabled = !inProgress.value && (twoStepSupportingText as String?) == null
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                visualTransformation = null
                testTag = "UsernameField"
                label = { Text(stringResource(R.string.username)) }
                supportingText = null
                trailingIcon = null
                lambda = remember(text) { { newText: String -> text.value = newText } }
                keyboardActions = KeyboardActions(onDone = imeDoneAction, onNext = onNextAction)
            }

            else -> {
                enabled = !inProgress.value
                // For this branch the caller must pass a MutableState<Boolean>, where true means
                // the password is shown as plain text.
                val checkboxState = twoStepSupportingText as MutableState<Boolean>
                // The transformation and icon read the same state, so one tap switches both on the
                // next recomposition.
                val onToggleVisible: () -> Unit = { checkboxState.value = !checkboxState.value }
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                )
                // In the masked case (false), PasswordVisualTransformation draws each character as
                // a bullet but leaves text.value unchanged.
                visualTransformation = if (checkboxState.value) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                }
                testTag = "PasswordField"
                label = { Text(stringResource(R.string.password)) }
                supportingText = null
                trailingIcon = {
                    IconButton(onClick = onToggleVisible) {
                        Icon(
                            imageVector = if (checkboxState.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                            contentDescription = null
                        )
                    }
                }
                lambda = remember(text) { { newText: String -> text.value = newText } }
                keyboardActions = KeyboardActions(onDone = imeDoneAction, onNext = onNextAction)
            }
        }

        OutlinedTextField(
            value = currentText,
            onValueChange = lambda,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // With no autofill service, nothing happens. Otherwise, gaining focus requests
                    // suggestions for node and losing it cancels them.
                    if (autofill != null) {
                        if (it.isFocused) {
                            autofill.requestAutofillForNode(node)
                        } else {
                            autofill.cancelAutofillForNode(node)
                        }
                    }
                }
                .onPreviewKeyEvent { event: KeyEvent ->
                    formKeyEventHandler(
                        event = event,
                        focusManager = focusManager,
                        onEnter = {
                            keyboardController?.hide()
                            onNextClick(text.value)
                        }
                    )
                }
                .testTag(testTag),
            enabled = enabled,
            label = label,
            supportingText = supportingText,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
    }
}
