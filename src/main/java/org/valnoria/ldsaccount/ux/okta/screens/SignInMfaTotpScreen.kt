/*
 * Builds the code entry step from the view model's state. twoStepInProgressFlow disables the
 * button, the supporting text goes to the field block, and a LiveData decides whether more options
 * appears. One remembered onSubmit serves both the field block and the button and launches
 * signInTwoStep on the IO dispatcher. An autofill node for SMS codes writes into the same text
 * state the field edits, and focus is requested once after the first frame.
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
import androidx.compose.runtime.DisposableEffect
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
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleNavigation
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.signInTwoStep

/**
 * Code step of a TOTP or SMS factor: the code field under the factor's supporting text, the
 * verify button, and "more options" when the account offers other factors.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignInMfaTotpScreen(
    navController: NavController,
    viewModel: SignInViewModel,
    type: OktaAuthNFactorType,
) {
    // Remembered here only, so the typed code is lost when the screen leaves composition.
    val text = remember { mutableStateOf("") }
    val inProgress = viewModel.twoStepInProgressFlow.collectAsState()
    val supportingText = viewModel.twoStepSupportingTextFlow.collectAsState()
    // Starts from the LiveData's current value, with null read as false. The first frame is right
    // even before the observer fires.
    val moreOptionsVisible = remember { mutableStateOf(viewModel.twoStepMoreOptionsVisible.value ?: false) }
    // observeForever has no lifecycle owner, so the observer must be removed in onDispose. Keying
    // on viewModel re-registers it if the view model changes.
    DisposableEffect(viewModel) {
        val observer = Observer<Boolean> { moreOptionsVisible.value = it }
        viewModel.twoStepMoreOptionsVisible.observeForever(observer)
        onDispose { viewModel.twoStepMoreOptionsVisible.removeObserver(observer) }
    }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered per viewModel and type, so recompositions reuse one lambda. Each call starts a
    // coroutine in viewModelScope on Dispatchers.IO, which leaving the screen does not cancel.
    val onSubmit: (String) -> Unit = remember(viewModel, type) {
        { code -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.signInTwoStep(type, code) } }
    }
    // Remembered so the node and its id survive recomposition. onFill writes the received code
    // into the state the field edits, so the button submits it as is.
    val node = remember { AutofillNode(listOf(AutofillType.SmsOtpCode), onFill = { text.value = it }) }
    LocalAutofillTree.current += node

    Column(
        modifier = Modifier.fillMaxWidth().padding(SignInBox.horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SignInTopBar(viewModel, 10, 11)
        // ProvideTextStyle sets the headline style for whatever text the INSTANCE$4 body draws.
        ProvideTextStyle(MaterialTheme.typography.headlineSmall) { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$4`.invoke(currentComposer, 0) }
        // Autofill asks for the field's place on screen.
        Box(Modifier.onGloballyPositioned { node.boundingBox = it.boundsInWindow() }) {
            // SigninMfaTotpFields returns a function that is applied to the node, which binds the
            // field block to this autofill node.
            SigninMfaTotpFields(
                0, keyboardController, onSubmit, text, focusRequester, inProgress, supportingText,
                LocalAutofill.current, LocalFocusManager.current,
            )(node)
        }
        // Disabled while twoStepInProgressFlow is true, so the button cannot start a second
        // verification while one is running.
        Button(onClick = { onSubmit(text.value) }, enabled = !inProgress.value) {
            Text(stringResource(R.string.signin))
        }
        // Follows the last value the LiveData observer stored.
        if (moreOptionsVisible.value) {
            TextButton(onClick = { viewModel.twoStepTryAnotherWay() }) {
                Text(stringResource(R.string.uikit_more_options))
            }
        }
    }

    // Focus (which asks autofill) waits for the first frame, when the field has its place.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this once each time the screen enters composition, so
        // recompositions do not request focus again.
        withFrameNanos { }
        // SigninMfaTotpFocusEffect returns a suspend step that runs against this effect's
        // coroutine scope.
        SigninMfaTotpFocusEffect(focusRequester, keyboardController)(this)
    }
    // Without these calls, navigator and dialog values the view model emits during verification
    // would not be acted on by this screen.
    SignInHandleNavigation(viewModel, navController)
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
}
