/*
 * Starts a username-only sign-in and stores its result for the later two-step call. It then
 * advances or shows a dialog according to the result code.
 */
package org.valnoria.ldsaccount.ux.okta

import co.touchlab.kermit.Logger
import org.valnoria.ldsaccount.okta.OktaRequestResult
import org.valnoria.ldsaccount.okta.signIn
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog

internal suspend fun SignInViewModel.signInUsername(username: String) {
    if (username.isBlank()) { Logger.w { "username is blank" }; return }
    if (!networkUtil.isConnected(true)) { showMessageDialog(_dialogUiStateFlow, noNetworkMessage); return }
    _usernameInProgressFlow.value = true

    try {
        // Username-only sign in: the password is sent empty
        val result = authenticationManager.signIn(username, "")

        // More options show only with two or more factors; a null factor list counts as one or
        // none.
        twoStepMoreOptionsVisible.postValue(result.factors?.size?.let { it > 1 } ?: false)

        // Stored even on a failed result, so signInTwoStep always reads the latest attempt.
        currentSignInResult = result
        when (result.requestResult) {
            OktaRequestResult.OK -> {
                // The username is kept only when the result is OK.
                currentUsername = username
                goToNextScreen(result)
            }
            OktaRequestResult.INVALID_CREDENTIALS -> {
                showMessageDialog(_dialogUiStateFlow, requestDeniedMessage)
            }
            else -> {
                showMessageDialog(_dialogUiStateFlow, otherResultMessage)
            }
        }
    } finally {
        // There is no catch, so an exception from signIn reaches the caller after this reset.
        _usernameInProgressFlow.value = false
    }
}
