/*
 * Exchanges an authorization code for tokens with an OAuth authorization_code grant, POSTed as a
 * form to the token endpoint from well-known preferences, and decodes the JSON reply into
 * TokenResponseDto. Unlike the refresh path, it does not first check that the well-known
 * configuration is current, and it sends no Accept header. An unparsable token URL throws, while
 * network errors, non-2xx replies and decode failures are logged and return null.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.io.LdsStandardCharset
import org.valnoria.mobile.log.CrashLogException

internal suspend fun AuthenticationManager.requestTokenRequest(authorizationCode: String): TokenResponseDto? {
    val tokenUrl = checkNotNull(wellKnowns.getOauthSharePref("tokenUrl", "").toHttpUrlOrNull()) { "tokenUrl from oauthConfiguration cannot be null" }
    val encoding = LdsStandardCharset.UTF_8.name()

    // redirect_uri is the same configured value that the authorization request sends.
    val tokenBody = FormBody.Builder()
        .add("code", authorizationCode)
        .add("client_id", oauthConfiguration.clientId)
        .add("client_secret", oauthConfiguration.clientSecret)
        .add("grant_type", "authorization_code")
        .add("redirect_uri", oauthConfiguration.redirectUri)
        .build()

    val request = Request.Builder()
        .url(tokenUrl)
        .addHeader("Accept-Charset", encoding)
        .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=$encoding")
        .method("POST", tokenBody)
        .build()

    val httpClient = createHttpClientBuilder().build()

    val response = try {
        // The call runs synchronously; any exception it throws is logged and returns null.
        httpClient.newCall(request).execute()
    } catch (e: Exception) {
        Logger.e(e) { "Failed to request token" }
        return null
    }

    // use closes the response on every path; a null body throws through error and is caught below
    // as null.
    return response.use {
        try {
            if (response.isSuccessful) {
                val responseBody = response.body?.string() ?: error("token response body cannot be null ")
                AccountJson.json.decodeFromString(TokenResponseDto.Companion.serializer() as KSerializer<TokenResponseDto>, responseBody)
            } else {
                Logger.e(CrashLogException()) { "Failed to request token code ${response.code}: ${response.message}" }
                null
            }
        } catch (e: Exception) {
            Logger.e(e) { "Failed to request token" }
            null
        }
    }
}
