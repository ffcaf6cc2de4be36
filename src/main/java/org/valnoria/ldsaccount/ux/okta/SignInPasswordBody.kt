/*
 * Signs in with the remembered username and the given password, then shows a locked or failed
 * dialog or moves on to the next screen. A blank password is ignored, and a missing connection
 * shows a reconnect dialog before any request is made. The in-progress flag is raised only around
 * the request and cleared in finally, even when the call throws.
 */
package org.valnoria.ldsaccount.ux.okta

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.ldsaccount.okta.OktaRequestResult
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.okta.signIn
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog
import org.valnoria.stream.R

internal suspend fun SignInViewModel.signInPasswordBody(
    password: String,
) {
    if (password.isBlank()) return

    if (!networkUtil.isConnected(true)) {
        showMessageDialog(
            _dialogUiStateFlow,
            titleResId = R.string.no_internet,
            messageResId = R.string.please_reconnect_signin,
        )
        return
    }

    _passwordInProgressFlow.value = true

    try {
        // Throws when no username was stored earlier. The finally block still clears the progress
        // flag.
        val username = currentUsername
            ?: throw IllegalStateException("Username cannot be null when calling signInPassword(...)")

        val signInResult = withContext(Dispatchers.IO) {
            authenticationManager.signIn(username, password)
        }

        // Elvis binds tighter than the comparison, so a null list counts as 0. For example, 2
        // factors gives true, while 1 factor or null gives false.
        twoStepMoreOptionsVisible.postValue(signInResult.factors?.size ?: 0 > 1)

        // The result is stored before branching, so later factor steps read their state token and
        // factors from it.
        currentSignInResult = signInResult

        // A locked account answers with a LOCKED_OUT status rather than an error code.
        when {
            // This is checked before requestResult, so a locked status shows the lock dialog
            // whatever the request result is.
            signInResult.resultData?.status == OktaAuthNStatusType.LOCKED_OUT -> {
                showMessageDialog(
                    _dialogUiStateFlow,
                    titleResId = R.string.signin_locked,
                    messageResId = R.string.signin_locked_expanded_message
                )
            }
            signInResult.requestResult == OktaRequestResult.OK -> {
                goToNextScreen(signInResult)
            }
            else -> {
                showMessageDialog(
                    _dialogUiStateFlow,
                    titleResId = R.string.signin_failed,
                    messageResId = R.string.signin_failed_expanded_message
                )
            }
        }
    } finally {
        _passwordInProgressFlow.value = false
    }
}
