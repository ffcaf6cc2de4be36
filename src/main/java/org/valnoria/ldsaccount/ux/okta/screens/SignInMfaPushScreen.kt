/*
 * Shows the push step's title, the view model's supporting text, a spinner and a more-options
 * button. The screen starts no work of its own: it only reads twoStepSupportingTextFlow and calls
 * twoStepTryAnotherWay. It moves on through the shared navigation and dialog handlers.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleNavigation
import org.valnoria.ldsaccount.ux.okta.SignInViewModel

/**
 * Push step: tells the user to approve the push sent to their device while the view model polls
 * for the answer; "more options" stops the polling and opens the factor list.
 */
@Composable
fun SignInMfaPushScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    // Collected as state, so each new supporting text from the view model recomposes the line
    // under the title.
    val supportingText = viewModel.twoStepSupportingTextFlow.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth().padding(SignInBox.horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SignInTopBar(viewModel, 13, 14)
        Text(stringResource(R.string.signin_push_title), style = MaterialTheme.typography.headlineSmall)
        Text(supportingText.value)
        // The spinner has no progress value and no flag controlling it, so it turns for as long as
        // this screen is shown.
        CircularProgressIndicator()
        // Called directly from the click on the main thread. The submit actions on the other steps
        // instead launch coroutines.
        TextButton(onClick = { viewModel.twoStepTryAnotherWay() }) {
            Text(stringResource(R.string.uikit_more_options))
        }
    }

    SignInHandleNavigation(viewModel, navController)
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
}
