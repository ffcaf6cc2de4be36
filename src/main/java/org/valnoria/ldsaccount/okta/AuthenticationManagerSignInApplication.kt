/*
 * Runs only after wellKnowns reports UP_TO_DATE for oauthConfiguration, because the token endpoint
 * is read from the stored "tokenUrl" value. The client id and secret are posted as a URL-encoded
 * form. On a 2xx reply, the decoded TokenResponseDto goes to validateAndStoreAppToken, and that
 * Boolean becomes the result. HTTP errors and exceptions inside the try are logged and return
 * false. An unusable tokenUrl throws instead.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.io.LdsStandardCharset
import org.valnoria.mobile.log.CrashLogException

/**
 * Requests an application token with the client credentials grant and stores it.
 *
 * @return false indicates failure
 */
internal suspend fun AuthenticationManager.signInApplication(): Boolean {

    val configUpdateStatus = wellKnowns.updateIfNeeded(oauthConfiguration)
    // Any status other than UP_TO_DATE returns false before a request is built.
    if (configUpdateStatus != OauthWellKnowns.ConfigUpdateStatus.UP_TO_DATE) {
        Logger.e("Cannot signInApplication because wellKnows is not up-to-date", CrashLogException())
        return false
    }

    // A stored value that is not a valid http or https URL throws here, outside the try, so the
    // exception reaches the caller.
    val formUrl = wellKnowns.getOauthSharePref("tokenUrl", "").toHttpUrlOrNull() ?: throw IllegalStateException("tokenUrl from oauthConfiguration cannot be null")

    val charset = LdsStandardCharset.UTF_8.name()
    val formRequestBody = FormBody.Builder()
        .add("client_id", oauthConfiguration.clientId)
        .add("client_secret", oauthConfiguration.clientSecret)
        .add("grant_type", "client_credentials")
        .add("scope", "client_token")
        .build()

    val request = Request.Builder()
        .url(formUrl)
        .addHeader("Accept-Charset", charset)
        .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=$charset")
        .method("POST", formRequestBody)
        .build()

    val client: OkHttpClient = createHttpClientBuilder().build()
    try {
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                // A null body reaches error() below, which throws IllegalStateException. The catch
                // then turns that, or a decode failure, into false.
                val tokenResponseDto = response.body?.let { body -> AccountJson.json.decodeFromString(TokenResponseDto.Companion.serializer() as KSerializer<TokenResponseDto>, body.string()) }
                return validateAndStoreAppToken(tokenResponseDto ?: error("Required value was null."))
            } else {
                // A non-2xx reply stores nothing and reports false.
                Logger.e("Failed to refresh tokens. Code ${response.code}: ${response.message}", CrashLogException())
                return false
            }
        }
    } catch (e: Exception) {
        Logger.e("Failed to refresh access code", e)
        return false
    }
}
