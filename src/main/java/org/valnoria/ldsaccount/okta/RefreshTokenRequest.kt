/*
 * Exchanges the stored refresh token of one account for a new token set. It POSTs an OAuth
 * refresh_token grant as a form to the token endpoint held in well-known preferences and decodes
 * the JSON reply into TokenResponseDto. It first requires the well-known configuration to be up to
 * date, since the token URL comes from it. Network errors, non-2xx replies and decode failures are
 * logged and return null, while a missing token URL or refresh token throws instead.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer

import kotlinx.coroutines.flow.first

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.io.LdsStandardCharset
import org.valnoria.mobile.log.CrashLogException

internal suspend fun AuthenticationManager.refreshTokenRequest(churchAccountId: ChurchAccountId): TokenResponseDto? {
    // Any status other than UP_TO_DATE, including a failed update, returns null before any stored
    // URL is read.
    if (wellKnowns.updateIfNeeded(oauthConfiguration) != OauthWellKnowns.ConfigUpdateStatus.UP_TO_DATE) {
        Logger.e(CrashLogException()) { "Cannot refreshToken because wellKnows is not up-to-date" }
        return null
    }

    // An empty default or unparsable stored value makes toHttpUrlOrNull give null, so checkNotNull
    // throws IllegalStateException rather than returning null.
    val tokenUrl = checkNotNull(wellKnowns.getOauthSharePref("tokenUrl", "").toHttpUrlOrNull()) { "tokenUrl from oauthConfiguration cannot be null" }
    val encoding = LdsStandardCharset.UTF_8.name()
    // Only the first value the flow emits is read; a null entry or null value throws through
    // error.
    val refreshToken = oauthPrefs.getRefreshTokenFlow(churchAccountId).first()?.value
        ?: error("refreshToken from oauthprefs cannot be null")

    val tokenBody = FormBody.Builder()
        .add("client_id", oauthConfiguration.clientId)
        .add("client_secret", oauthConfiguration.clientSecret)
        .add("grant_type", "refresh_token")
        .add("refresh_token", refreshToken)
        .add("scope", oauthConfiguration.scope)
        .build()

    val request = Request.Builder()
        .url(tokenUrl)
        .addHeader("Accept", "application/json;charset=$encoding")
        .addHeader("Accept-Charset", encoding)
        .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=$encoding")
        .method("POST", tokenBody)
        .build()

    // A new client is built on every call from createHttpClientBuilder.
    val httpClient = createHttpClientBuilder().build()

    val response = try {
        // execute runs the call synchronously; any exception it throws is logged and turns into
        // null.
        httpClient.newCall(request).execute()
    } catch (e: Exception) {
        Logger.e(e) { "Failed to request token" }
        return null
    }

    // use closes the response on whichever branch returns.
    return response.use {
        try {
            if (response.isSuccessful) {
                val responseBody = response.body?.string() ?: error("token response body cannot be null ")
                // A decode failure is caught below and gives null, as does a missing body.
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
