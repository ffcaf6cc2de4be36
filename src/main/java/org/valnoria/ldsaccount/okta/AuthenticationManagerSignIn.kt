/*
 * Performs primary username and password authentication against baseUri/api/v1/authn and maps the
 * HTTP outcome to an OktaSignInResult. A blank username or no connectivity returns at once, before
 * any request is built. Otherwise the credentials are serialized as OktaPrimaryAuthDto and posted
 * on a new client. A 2xx reply with a body is returned as OK together with the decoded DTO,
 * whatever status that DTO reports. A 401 means bad credentials and a 429 means retry. Other codes
 * and exceptions become AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaPrimaryAuthDto
import org.valnoria.ldsaccount.util.AccountJson

internal suspend fun AuthenticationManager.signIn(username: String, password: String): OktaSignInResult {
    when {
        // Only the username is checked, so a blank password is still sent to the server.
        username.isBlank() -> {
            return OktaSignInResult(OktaRequestResult.NO_CREDENTIALS, null)
        }
        !networkUtil.isConnected(true) -> {
            return OktaSignInResult(OktaRequestResult.NO_INTERNET, null)
        }
    }

    val primaryAuthString = AccountJson.json.encodeToString(OktaPrimaryAuthDto.Companion.serializer() as KSerializer<OktaPrimaryAuthDto>, OktaPrimaryAuthDto(username, password))

    val request = Request.Builder()
        .cacheControl(CacheControl.FORCE_NETWORK)
        .url("${oauthConfiguration.baseUri}/api/v1/authn")
        .addHeader("Accept-Charset", AuthenticationManager.CHARSET)
        .addHeader("User-Agent", oauthConfiguration.userAgent)
        .method("POST", primaryAuthString.toRequestBody(AuthenticationManager.MEDIA_TYPE_JSON))
        .build()

    val client: OkHttpClient = createHttpClientBuilder().build()
    try {
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                val jsonString = response.body?.string()
                // A 2xx reply with no body is reported as UNKNOWN_FAILURE, not as OK.
                if (jsonString != null) {
                    // A decode failure throws inside the try and ends as
                    // AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
                    val oktaResponse = AccountJson.json.decodeFromString(OktaAuthNResponseDto.Companion.serializer() as KSerializer<OktaAuthNResponseDto>, jsonString)
                    return OktaSignInResult(OktaRequestResult.OK, oktaResponse)
                }
                return OktaSignInResult(OktaRequestResult.UNKNOWN_FAILURE, null)
            }
            when (response.code) {
                401 -> {
                    return OktaSignInResult(OktaRequestResult.INVALID_CREDENTIALS, null)
                }
                429 -> {
                    return OktaSignInResult(OktaRequestResult.AUTH_SERVICE_RETRY, null)
                }
                else -> {
                    // This branch only logs. Control then leaves the use block and reaches the
                    // final return.
                    Logger.e("Failed to OKTA AuthN signIn. Code ${response.code}: ${response.message}")
                }
            }
        }
    } catch (e: Exception) {
        Logger.e("Failed to OKTA AuthN signIn", e)
    }

    return OktaSignInResult(OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST, null)
}
