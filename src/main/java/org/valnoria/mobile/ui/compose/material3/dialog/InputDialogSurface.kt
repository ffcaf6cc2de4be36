/*
 * Draws the body of an input dialog: an optional title and supporting text, a text field bound to
 * the caller's mutable state, and an end-aligned row of optional dismiss and confirm buttons. The
 * caller owns that state, and every edit is written back into it, trimmed to maxLength when a
 * limit is set. The confirm button reads the same state, both to decide whether it is enabled and
 * to hand the current value to its callback. Focus is requested once, shortly after first
 * composition, through the caller's FocusRequester, which is attached to the field here.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import androidx.compose.material3.TextButton
import org.valnoria.mobile.ui.compose.material3.text.DayNightTextField

@Composable
internal fun InputDialogSurface(
    backgroundColor: Color,
    tonalElevation: Dp,
    title: String?,
    supportingText: String?,
    textFieldLabel: String?,
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions,
    maxLength: Int,
    textFieldValue: MutableState<TextFieldValue>,
    singleLine: Boolean,
    textFieldColors: TextFieldColors,
    onDismissButtonClicked: (() -> Unit)?,
    dismissButtonText: String?,
    onConfirmButtonClicked: ((TextFieldValue) -> Unit)?,
    confirmButtonText: String?,
    minLength: Int,
    textButtonColor: Color,
) {
    Surface(
        shape = MaterialTheme.shapes.extraLarge,
        color = backgroundColor,
        tonalElevation = tonalElevation
    ) {
        // May be null when no software keyboard controller is available, hence the safe call in
        // the Done action.
        val keyboardController = LocalSoftwareKeyboardController.current

        Column(modifier = Modifier.padding(DialogDefaults.DialogPadding)) {
            title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
            supportingText?.let {
                Text(
                    it,
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The caller's keyboard options are kept except the IME action, which is always
            // replaced by Done so the action key hides the keyboard.
            DayNightTextField(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    textFieldValue.value =
                        newValue.copy(
                            text = if (maxLength > 0) {
                                // With maxLength 5, pasting "abcdefgh" stores "abcde"; zero or a
                                // negative maxLength takes the other branch and stores the text
                                // unchanged.
                                newValue.annotatedString.text.take(maxLength)
                            } else {
                                newValue.annotatedString.text
                            }
                        )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .focusRequester(focusRequester)
                    .testTag("DialogInputField"),
                label = textFieldLabel?.let { { Text(it) } },
                keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = singleLine,
                colors = textFieldColors,
            )
            // Keyed on Unit, so this runs once when the surface enters composition, not on each
            // recomposition, and is cancelled if the surface leaves composition during the wait.
            LaunchedEffect(Unit) {
                // Focus the input field after a short delay
                delay(200L)
                // Works only because the field above carries the focusRequester modifier with this
                // same requester.
                focusRequester.requestFocus()
            }

            // Dismiss is placed before confirm, and both are packed to the end edge, so a lone
            // confirm button sits at the far end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Each button appears only when both its callback and its label are given; missing
                // either hides that button.
                if (onDismissButtonClicked != null && dismissButtonText != null) {
                    TextButton(
                        onClick = { onDismissButtonClicked() }
                    ) {
                        Text(
                            dismissButtonText,
                            color = textButtonColor
                        )
                    }
                }
                if (onConfirmButtonClicked != null && confirmButtonText != null) {
                    // A minLength of -1 turns the check off; otherwise, with minLength 3, the text
                    // "ab" leaves the button disabled and "abc" enables it.
                    val isEnabled = if (minLength != -1) {
                        textFieldValue.value.annotatedString.text.length >= minLength
                    } else {
                        true
                    }
                    // The click reads the state at click time and passes the whole value,
                    // selection included.
                    TextButton(
                        onClick = { onConfirmButtonClicked(textFieldValue.value) },
                        enabled = isEnabled
                    ) {
                        Text(
                            confirmButtonText,
                            color = if (isEnabled) {
                                textButtonColor
                            } else {
                                // The label color is set explicitly, so the disabled look is
                                // produced here by lowering alpha to 0.38.
                                textButtonColor.copy(alpha = 0.38f)
                            }
                        )
                    }
                }
            }
        }
    }
}
