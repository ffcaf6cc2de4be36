/*
 * Draws the username step and wires it to the sign-in view model. The typed text lives in a local
 * state, while progress and legal text come from the view model's flows. One submit action is
 * shared by the field builder and the button. The field is added to the autofill tree, which needs
 * its on-screen bounds, and focus is requested only after the first frame. Navigation and dialog
 * handling are composed alongside the column, so the view model's events are acted on while this
 * step shows.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.currentComposer
import org.valnoria.ldsaccount.ux.okta.`SignInViewModel$signInTwoStep$1$4`
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.navigation.NavController
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleNavigation
import org.valnoria.ldsaccount.ux.okta.SignInViewModel

/**
 * First sign-in step: the username field (locked when the username came with the intent), the
 * next button and the legal notice, which opens the legal menu.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignInUsernameScreen(
    navController: NavController,
    viewModel: SignInViewModel,
    topContent: (@Composable () -> Unit)?,
) {
    // Seeded once from currentUsername, or empty when that is null. Because it is remembered
    // without a key, later changes to currentUsername do not reset what the user typed.
    val text = remember { mutableStateOf(viewModel.currentUsername ?: "") }
    val inProgress = viewModel.usernameInProgressFlow.collectAsState()
    val legalText = viewModel.legalTextFlow.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on viewModel, so the same submit action is reused across recompositions and rebuilt
    // only for a new view model.
    val onSubmit = remember(viewModel) { SignInUsernameSubmit(viewModel) }
    // An autofill pick writes straight into text, so it shows and submits exactly like typed
    // input.
    val node = remember { AutofillNode(listOf(AutofillType.Username), onFill = { text.value = it }) }
    // This runs on every recomposition, but it always adds the same remembered node.
    LocalAutofillTree.current += node

    Column(
        modifier = Modifier.fillMaxWidth().padding(SignInBox.horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // 5 and 6 are this step's legal and close ids.
        SignInTopBar(viewModel, 5, 6)
        topContent?.invoke()
        ProvideTextStyle(MaterialTheme.typography.headlineSmall) { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$5`.invoke(currentComposer, 0) }
        // Autofill asks for the field's place on screen.
        Box(Modifier.onGloballyPositioned { node.boundingBox = it.boundsInWindow() }) {
            SigninMfaTotpFields(
                1, keyboardController, onSubmit, text, focusRequester, inProgress, viewModel.initUsername,
                LocalAutofill.current, LocalFocusManager.current,
            )(node)
        }
        // Disabled while a submit is in progress, which keeps a second tap from sending the
        // username again.
        Button(onClick = { onSubmit(text.value) }, enabled = !inProgress.value) {
            Text(stringResource(R.string.signin))
        }
        // No notice is drawn until the legal text flow holds a value.
        legalText.value?.let {
            Text(it, modifier = Modifier.clickable { viewModel.onLegalClick() }, style = MaterialTheme.typography.bodySmall)
        }
    }

    // Focus (which asks autofill) waits for the first frame, when the field has its place.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the wait and the focus request run once when the screen enters
        // composition, not on each recomposition.
        withFrameNanos { }
        requestUsernameFocus(focusRequester, keyboardController)
    }
    SignInHandleNavigation(viewModel, navController)
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
}
