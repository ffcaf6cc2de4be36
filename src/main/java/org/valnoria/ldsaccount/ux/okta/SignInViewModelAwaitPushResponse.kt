/*
 * Sends a push factor challenge and polls until the user answers, then goes on to the next screen
 * or shows a two-step error dialog whose confirm button pops the back stack. Two view-model fields
 * are shared with other code: awaitingPush keeps polls from overlapping, and verifyCancelRequested
 * can stop a poll early.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.ui.res.stringResource
import co.touchlab.kermit.Logger
import kotlinx.coroutines.delay
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.stream.R
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog

internal suspend fun SignInViewModel.awaitPushResponse(factorId: String, stateToken: String) {
    // Only one caller can poll at a time, and a second call returns at once. The finally block
    // clears the flag on every exit after this point, including a cancel or an exception.
    if (!awaitingPush.compareAndSet(false, true)) return

    // Reset before polling so that a cancel left over from an earlier attempt does not end this
    // one.
    verifyCancelRequested = false

    try {
        authenticationManager.sendOrVerifyFactor(factorId, stateToken, null)
        var result = authenticationManager.sendOrVerifyFactor(factorId, stateToken, null)

        var retries = 0
        var factorResultType = result.resultData?.factorResult
        // Poll every 5 seconds while the push is still pending, at most 15 times
        while (factorResultType == OktaAuthNFactorResultType.WAITING && retries < 15) {
            // The worst case is 15 waits of 5 seconds each, about 75 seconds plus request time.
            delay(5000)
            // A cancel is seen only after a wait ends, and returning here skips both the next
            // screen and the error dialog.
            if (verifyCancelRequested) {
                Logger.d("Checking push challenge CANCELLED")
                return
            }
            Logger.d("Re-checking push challenge... (retry: $retries }")
            result = authenticationManager.sendOrVerifyFactor(factorId, stateToken, null)
            factorResultType = result.resultData?.factorResult
            Logger.d("factorResultType: [${factorResultType}]")
            retries++
        }

        // A missing status counts as UNKNOWN, so anything but SUCCESS shows the error dialog,
        // including a push still WAITING after the last retry.
        if ((result.resultData?.status ?: OktaAuthNStatusType.UNKNOWN) == OktaAuthNStatusType.SUCCESS) {
            goToNextScreen(result)
        } else {
            showMessageDialog(
                _dialogUiStateFlow,
                title = { stringResource(R.string.two_step_auth_error) },
                onConfirm = SignInViewModelOnLegalClick3(this, 1),
            )
        }
    } finally {
        awaitingPush.set(false)
    }
}
