/*
 * Handles the user picking a different two-step factor: it steps the sign-in transaction back with
 * the current state token, then opens the screen for the chosen factor and, for any factor other
 * than password, requests a challenge. If there is no state token, the selection is ignored.
 */
package org.valnoria.ldsaccount.ux.okta

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.previous
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute

internal suspend fun SignInViewModel.onTwoStepFactorOptionSelectedBody(
    factor: OktaAuthNFactor,
) {
    // Without a state token from the last result there is no transaction to step back, so nothing
    // is navigated or sent.
    val sessionToken = currentSignInResult?.resultData?.stateToken ?: return

    withContext(Dispatchers.IO) {
        authenticationManager.previous(sessionToken)
    }

    val factorType = factor.factorType

    // PUSH always passes UNKNOWN as the provider. Other non-password types pass the factor's own
    // provider, or UNKNOWN when it is null.
    when (factorType) {
        OktaAuthNFactorType.PASSWORD -> {
            navigate(SignInPasswordRoute.INSTANCE.routeDefinition, false)
        }
        OktaAuthNFactorType.PUSH -> {
            navigate(SignInMfaPushRoute.createRoute(factorType), false)
            sendFactorChallenge(factorType, OktaAuthNFactorProviderType.UNKNOWN)
        }
        else -> {
            navigate(SignInMfaTotpRoute.createRoute(factorType, factor.provider), false)
            sendFactorChallenge(factorType, factor.provider ?: OktaAuthNFactorProviderType.UNKNOWN)
        }
    }
}
