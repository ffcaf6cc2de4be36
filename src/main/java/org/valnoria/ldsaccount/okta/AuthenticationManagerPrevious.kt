/*
 * Posts a state token to the authn previous endpoint and reports whether the server answered with
 * a success status. The token is serialized into a JSON body, the URL is built from the configured
 * base URI, and the request goes out on a new client made by createHttpClientBuilder. Any
 * exception thrown while executing the call is logged and turned into false.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger

import kotlinx.serialization.KSerializer

import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.valnoria.ldsaccount.okta.dto.OktaChallengeFactorDto
import org.valnoria.ldsaccount.util.AccountJson

public suspend fun AuthenticationManager.previous(stateToken: String): Boolean {
    // Construct our request JSON
    val bodyJSONObject = OktaChallengeFactorDto(stateToken)
    val body = AccountJson.json.encodeToString(OktaChallengeFactorDto.Companion.serializer() as KSerializer<OktaChallengeFactorDto>, bodyJSONObject)
        .toRequestBody(AuthenticationManager.MEDIA_TYPE_JSON)

    // A base URI that cannot be parsed throws here rather than returning false, because this step
    // runs before the try.
    val baseUrl: HttpUrl = "${oauthConfiguration.baseUri}/api/v1/authn".toHttpUrlOrNull()
        ?: error("Could not parse /api/v1/authn")

    val url = baseUrl.newBuilder()
        .addPathSegment("previous")
        .build()

    // Build request
    val request: Request = Request.Builder().apply {
        cacheControl(CacheControl.FORCE_NETWORK)
        url(url.toString())
        addHeader("Accept-Charset", AuthenticationManager.CHARSET)
        addHeader("User-Agent", oauthConfiguration.userAgent)
        post(body)
    }.build()

    // Execute request
    val client: OkHttpClient = createHttpClientBuilder().build()

    return try {
        val response = client.newCall(request).execute()
        // The body is closed unread to free the connection; only the status decides the result.
        response.body?.close()
        response.isSuccessful
    } catch (e: Exception) {
        Logger.e("Failed to OKTA AuthN previous", e)
        false
    }
}
