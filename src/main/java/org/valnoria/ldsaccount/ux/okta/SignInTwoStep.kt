/*
 * Submits a two-step code for the sign-in attempt stored on the view model and moves to the screen
 * the reply calls for. The stored result supplies the state token and factor id. The in-progress
 * flag brackets the work, and any exception becomes the sign-in-failed dialog.
 */
package org.valnoria.ldsaccount.ux.okta

import co.touchlab.kermit.Logger
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog

internal suspend fun SignInViewModel.signInTwoStep(factorType: OktaAuthNFactorType, code: String) {
    if (!networkUtil.isConnected(true)) {
        showMessageDialog(_dialogUiStateFlow, noNetworkMessage)
        return
    }

    _twoStepInProgressFlow.value = true
    try {
        // With no stored result or state token it returns without a dialog, though finally still
        // clears the flag.
        val result = currentSignInResult
            ?: return
        val stateToken = result.resultData?.stateToken
            ?: return
        // A missing factor throws here, so the catch below shows the failure dialog.
        val factorId = result.getFactor(factorType)?.id
            ?: error("Could not get factor id for factorType [$factorType]")

        val signInResult = authenticationManager.sendOrVerifyFactor(
            factorId,
            stateToken,
            code
        )

        goToNextScreen(signInResult)
    } catch (exception: Exception) {
        Logger.e(throwable = exception) { "Failed to signInTwoStep" }
        showMessageDialog(_dialogUiStateFlow, signInFailedMessage)
    } finally {
        _twoStepInProgressFlow.value = false
    }
}
