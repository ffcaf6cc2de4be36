/*
 * Describes the settings an OAuth and OpenID Connect client needs, and builds one production
 * configuration whose credentials are decrypted when the companion object initializes and whose
 * scope is then widened.
 */
package org.valnoria.ldsaccount.okta.config

import java.util.concurrent.TimeUnit
import org.valnoria.ldsaccount.okta.prefs.migration.decrypt

/**
 * Both refresh-token lifetimes are in seconds; for example, 45 days is 3,888,000 and three 365-day
 * years are 94,608,000.
 */
data class OauthConfiguration(
    val name: String,
    val userAgent: String,
    val clientId: String,
    val clientSecret: String,
    val redirectUri: String,
    val baseUri: String,
    val discoveryUri: String,
    val scope: String,
    val responseType: String,
    val requireIdToken: Boolean,
    val refreshTokenInactiveExpirationSeconds: Long,
    val refreshTokenExpirationSeconds: Long
) {
    companion object {
        /**
         * The instance is built with the base scope first, so the `let` block can derive the final
         * scope from it.
         */
        internal val ProdWithCmisId = OauthConfiguration(
            name = "Prod",
            userAgent = "unspecified agent",
            // client credentials are stored encrypted and fall back to empty when decryption fails
            clientId = "B00154E56CA61656BF2CDFFFCAEC6BAC32BFA4C06407A62B29A3E821593FB5E0".decrypt() ?: "",
            clientSecret = "367B4667546FD41801B5743FBC4E4D003DEBC7E5D9DCE5FD9971CED9B01AD5ABDF30BD5A5876EAFACE30601D85AB4BF8".decrypt() ?: "",
            redirectUri = "https://mobileandroid",
            // The sign-in server is not part of this build: these point at its stand-in on this
            // machine (stubs/standin/SignInServer.kt).
            baseUri = "http://127.0.0.1:8081",
            discoveryUri = "http://127.0.0.1:8081/oauth2/default/.well-known/openid-configuration",
            scope = "openid profile offline_access",
            responseType = "code",
            requireIdToken = false,
            refreshTokenInactiveExpirationSeconds = TimeUnit.DAYS.toSeconds(45),
            refreshTokenExpirationSeconds = TimeUnit.DAYS.toSeconds(365) * 3, // 3 years
        ).let {
            // `copy` changes only the scope, appending a space-separated value to give "openid
            // profile offline_access cmisid".
            it.copy(scope = "${it.scope} cmisid")
        }
    }
}
