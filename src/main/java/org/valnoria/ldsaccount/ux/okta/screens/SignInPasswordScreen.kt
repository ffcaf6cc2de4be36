/*
 * Builds the password step with the same layout as the code step: a remembered text state, a
 * show/hide flag and one onSubmit that launches signInPasswordBody. That launch uses
 * viewModelScope's default main dispatcher, not IO. An autofill node for passwords fills the same
 * text state. Focus is requested once after the first frame through requestPasswordFocus.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.currentComposer
import org.valnoria.ldsaccount.ux.okta.`SignInViewModel$signInTwoStep$1$4`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleNavigation
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.SignInViewModelOnLegalClick3
import org.valnoria.ldsaccount.ux.okta.signInPasswordBody

/**
 * Password step: the password field (with its show/hide toggle), the sign-in button and the link
 * to account recovery.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignInPasswordScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    // Remembered here only, so the typed password is lost when the screen leaves composition.
    val text = remember { mutableStateOf("") }
    // Starts false each time the screen enters composition, so the password is hidden again on
    // return.
    val passwordVisible = remember { mutableStateOf(false) }
    val inProgress = viewModel.passwordInProgressFlow.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered per view model, so recompositions reuse one lambda. Each call launches a new
    // coroutine in viewModelScope, which leaving the screen does not cancel.
    val onSubmit: (String) -> Unit = remember(viewModel) {
        { password -> viewModel.viewModelScope.launch { viewModel.signInPasswordBody(password) } }
    }
    // Autofill writes into the same state that typing edits, so the button submits an autofilled
    // password unchanged.
    val node = remember { AutofillNode(listOf(AutofillType.Password), onFill = { text.value = it }) }
    LocalAutofillTree.current += node

    Column(
        modifier = Modifier.fillMaxWidth().padding(SignInBox.horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SignInTopBar(viewModel, 7, 8)
        ProvideTextStyle(MaterialTheme.typography.headlineSmall) { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$6`.invoke(currentComposer, 0) }
        // Autofill asks for the field's place on screen.
        Box(Modifier.onGloballyPositioned { node.boundingBox = it.boundsInWindow() }) {
            // Uses the same field builder as the code step, applied to this node. The visibility
            // flag takes the slot where the code step passes its supporting text.
            SigninMfaTotpFields(
                2, keyboardController, onSubmit, text, focusRequester, inProgress, passwordVisible,
                LocalAutofill.current, LocalFocusManager.current,
            )(node)
        }
        // Disabled while passwordInProgressFlow is true, so this button cannot start a second
        // attempt while one is running.
        Button(onClick = { onSubmit(text.value) }, enabled = !inProgress.value) {
            Text(stringResource(R.string.signin))
        }
        // SignInViewModelOnLegalClick3 builds the handler from the view model and 15. The recovery
        // link goes through the view model, and navController is not passed.
        TextButton(onClick = SignInViewModelOnLegalClick3(viewModel, 15)) {
            Text(stringResource(R.string.signin_forgot_password))
        }
    }

    // Focus (which asks autofill) waits for the first frame, when the field has its place.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time the screen enters composition, so recomposition
        // does not pull focus back to the field.
        withFrameNanos { }
        requestPasswordFocus(focusRequester, keyboardController)
    }
    // Without these calls, navigator and dialog values the view model emits after a submit would
    // not be acted on by this screen.
    SignInHandleNavigation(viewModel, navController)
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
}
