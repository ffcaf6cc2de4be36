/*
 * Attaches a bearer token to each outgoing OkHttp request, blocking the calling thread while it
 * decides which token to use. If a current account id exists and that account is signed in, that
 * account's user token is used. Otherwise the application is signed in if needed and its client
 * token is used. If the chosen token is null or blank, the request never reaches the network and a
 * built error response is returned instead.
 */
package org.valnoria.ldsaccount.interceptor

import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol.HTTP_1_1
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import org.valnoria.ldsaccount.model.domain.ClientToken
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.prefs.OauthPrefsImpl
import org.valnoria.ldsaccount.okta.signInApplication

internal class AuthenticationInterceptor(
    private val authenticationManager: AuthenticationManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response = runBlocking {
        val request = chain.request()

        val oauthPrefs = authenticationManager.oauthPrefs as OauthPrefsImpl
        // Takes only the first value the flow emits, so the account id is read fresh for each
        // request.
        val churchAccountId = oauthPrefs.getCurrentChurchAccountIdFlow().first()

        if (churchAccountId != null && oauthPrefs.isSignedIn(churchAccountId)) {

            val oauthToken = authenticationManager.getUserToken(churchAccountId)
            // A blank user token counts as missing, and this branch never falls back to the client
            // token.
            if (oauthToken == null || oauthToken.value.isBlank()) {
                return@runBlocking errorResponse(request, "Unable add oauthToken to request (oauthToken is null or blank)")
            }

            return@runBlocking processOauthRequest(chain, oauthToken.value)

        } else {
            val clientToken = getClientToken()
            if (clientToken == null || clientToken.value.isBlank()) {
                return@runBlocking errorResponse(request, "Unable to sign-in and authenticate client credentials")
            }

            return@runBlocking processOauthRequest(chain, clientToken.value)
        }
    }

    private suspend fun getClientToken(): ClientToken? {
        // The || short-circuits, so the application sign-in runs only when it is not already
        // signed in; if that sign-in returns false, the result is null.
        if (authenticationManager.isAppSignedIn() || runBlocking { authenticationManager.signInApplication() }) {
            return runBlocking { authenticationManager.getClientToken() }
        }
        return null
    }

    // Synthetic response returned without calling the network
    private fun errorResponse(
        request: Request,
        message: String
    ): Response = Response.Builder()
        .request(request)
        .protocol(HTTP_1_1)
        .code(481)
        .message(message)
        .body(message.toResponseBody(TEXT))
        .build()

    @Throws(IOException::class)
    private fun processOauthRequest(chain: Chain, token: String): Response {
        // addHeader appends rather than replaces, so any Authorization header already on the
        // request stays next to this one.
        val authorizedRequest = (chain as RealInterceptorChain).request()
            .newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()
        return chain.proceed(authorizedRequest)
    }

    companion object {
        private val TEXT = "plain/text".toMediaType()
    }
}
