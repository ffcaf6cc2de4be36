/*
 * Requests a challenge for the chosen factor and sets the two-step supporting text. PUSH and SMS
 * factors are looked up in the current sign-in result, sent through the authentication manager,
 * and then described. A push also starts a background wait for the user's response. TOTP only sets
 * text naming the provider, and any other type does nothing.
 */
package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.stream.R

internal suspend fun SignInViewModel.sendFactorChallengeBody(
    factorType: OktaAuthNFactorType,
    factorProviderType: OktaAuthNFactorProviderType,
) {
    when (factorType) {
        OktaAuthNFactorType.PUSH, OktaAuthNFactorType.SMS -> {
            val factor = currentSignInResult?.getFactor(factorType)
            val sessionToken = currentSignInResult?.resultData?.stateToken

            // A missing factor or state token sends nothing and leaves the supporting text
            // unchanged.
            if (factor == null || sessionToken == null)
                return
            authenticationManager.sendOrVerifyFactor(factor.id, sessionToken, null)
            // The current result is read again after the send, and the text is set only if it
            // still holds a factor of this type.
            if (currentSignInResult?.getFactor(factorType) != null) {
                when (factorType) {
                    OktaAuthNFactorType.PUSH -> {
                        _twoStepSupportingTextFlow.value = getApplication<Application>().getString(R.string.signin_push, factor.profile?.name ?: "")

                        val factorId = factor.id
                        // The wait is launched in viewModelScope on Dispatchers.Default, so this
                        // call returns without waiting for the push answer. The wait ends when the
                        // view model's scope is cancelled.
                        viewModelScope.launch(Dispatchers.Default) {
                            awaitPushResponse(factorId, sessionToken)
                        }
                    }
                    OktaAuthNFactorType.SMS -> {
                        _twoStepSupportingTextFlow.value = getApplication<Application>().getString(R.string.signin_enter_code_sms_description, factor.profile?.phoneNumber ?: "")
                    }
                    else -> {
                        _twoStepSupportingTextFlow.value = ""
                    }
                }
            }
        }
        OktaAuthNFactorType.TOTP -> {
            // The text names the provider through its string resource, so UNKNOWN still needs a
            // valid nameResId.
            _twoStepSupportingTextFlow.value = getApplication<Application>().getString(R.string.signin_enter_code_totp_description, getApplication<Application>().getString(factorProviderType.nameResId))
        }
        else -> { }
    }
}
