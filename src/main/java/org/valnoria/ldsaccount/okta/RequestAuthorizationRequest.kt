/*
 * Sends the OAuth authorization request with a session token and reads the authorization code and
 * state from the redirect without following it. Client settings, state and session token are
 * appended to the authorization URL from well-known preferences as already-encoded query
 * parameters, so they are added without further percent-encoding. The Location header of the reply
 * is parsed for code and state into AuthorizeResponseData, and either may be null when absent. A
 * blank or unparsable URL throws, while network and response failures are logged and return null.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger

import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

import org.valnoria.ldsaccount.okta.AuthenticationManager.AuthorizeResponseData
import org.valnoria.mobile.log.CrashLogException

internal suspend fun AuthenticationManager.requestAuthorizationRequest(state: String, sessionToken: String): AuthorizeResponseData? {
    val authorizationUrl = wellKnowns.getOauthSharePref("authorizationUrl", "")
    // The blank check runs before parsing so that an unset preference fails with its own message.
    check(authorizationUrl.isNotBlank()) { "authorizationUrl cannot be blank" }
    val responseAuthorizationUrl = authorizationUrl.toHttpUrlOrNull()?.run {
        newBuilder().apply {
            addEncodedQueryParameter("client_id", oauthConfiguration.clientId)
            addEncodedQueryParameter("response_type", oauthConfiguration.responseType)
            addEncodedQueryParameter("scope", oauthConfiguration.scope)
            addEncodedQueryParameter("redirect_uri", oauthConfiguration.redirectUri)
            addEncodedQueryParameter("state", state)
            addEncodedQueryParameter("sessionToken", sessionToken)
        }.build()
    }
    // toHttpUrlOrNull returns null for an unparsable URL, which makes the run block yield null and
    // this check throw.
    checkNotNull(responseAuthorizationUrl) { "Could not parse authorization url $authorizationUrl" }

    // FORCE_NETWORK bypasses any cache so each call reaches the server.
    val request = Request.Builder()
        .cacheControl(CacheControl.FORCE_NETWORK)
        .url(responseAuthorizationUrl.toString())
        .addHeader("Accept-Charset", AuthenticationManager.CHARSET)
        .addHeader("User-Agent", oauthConfiguration.userAgent)
        .build()

    // With redirects off, a 302 comes back here with its Location header instead of being fetched.
    val httpClient = createHttpClientBuilder().followRedirects(false).build()
    val response = try {
        httpClient.newCall(request).execute()
    } catch (e: Exception) {
        Logger.e(e) { "Failed OKTA authorization request" }
        return null
    }

    return response.use {
        try {
            // redirects are not followed, so the code and state are read from the redirect's Location header
            if (response.isSuccessful || response.code == 302) {
                // A 2xx reply without a Location header also fails checkNotNull, which the catch
                // below turns into null.
                val locationHeader = response.header("Location")
                val authenticationUri = locationHeader?.toHttpUrlOrNull()
                checkNotNull(authenticationUri) { "invalid responseAuthorizationUrl value [$locationHeader]" }
                // For example, a Location ending in ?code=abc&state=xyz gives code "abc" and state
                // "xyz"; a missing parameter yields null for that field.
                AuthorizeResponseData(
                    authenticationUri.queryParameter("code"),
                    authenticationUri.queryParameter("state")
                )
            } else {
                Logger.e(CrashLogException()) { "Failed OKTA authorization request. Code ${response.code}: ${response.message}" }
                null
            }
        } catch (e: Exception) {
            // This also catches the checkNotNull failure above, so a bad Location gives null.
            Logger.e(e) { "Failed OKTA authorization request" }
            null
        }
    }
}
