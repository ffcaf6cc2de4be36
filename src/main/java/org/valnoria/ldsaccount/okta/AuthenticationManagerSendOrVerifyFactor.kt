/*
 * Sends a multi-factor challenge, or verifies a pass code, for one factor, and maps the server's
 * reply to an OktaSignInResult. The body type depends on whether passCode has text, and both kinds
 * go to the same factors/{factorId}/verify path. The request is posted synchronously on a new
 * client from createHttpClientBuilder. A 2xx reply counts as OK only when its status is SUCCESS
 * and it carries a session token. A 429 reply asks for a retry, and any other error body is
 * decoded as OktaVerifyErrorDto and logged. Exceptions thrown inside the try are logged and become
 * AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaChallengeFactorDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyFactorDto
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.log.CrashLogException

internal suspend fun AuthenticationManager.sendOrVerifyFactor(passCode: String?, stateToken: String?, factorId: String): OktaSignInResult {

    // Without a pass code a challenge is sent, otherwise the pass code is verified
    val verifyDtoJson = when {
        (passCode?.isNotBlank() == true) -> {
            // A null passCode, or one made only of whitespace such as "  ", takes the else branch
            // and sends a challenge instead.
            AccountJson.json.encodeToString(
                OktaVerifyFactorDto.Companion.serializer() as KSerializer<OktaVerifyFactorDto>,
                OktaVerifyFactorDto(
                    stateToken,
                    passCode
                )
            )
        }
        else -> {
            AccountJson.json.encodeToString(OktaChallengeFactorDto.Companion.serializer() as KSerializer<OktaChallengeFactorDto>, OktaChallengeFactorDto(stateToken))
        }
    }

    // addPathSegment encodes factorId as one segment, so a "/" inside it cannot change the path. A
    // parse failure is thrown outside the try, so it reaches the caller instead of becoming a
    // result.
    val url =
        "${oauthConfiguration.baseUri}/api/v1/authn/factors".toHttpUrlOrNull()?.newBuilder()?.apply {
            addPathSegment(factorId)
            addPathSegment("verify")
        }?.build()
            ?: throw IllegalStateException("Could not parse /api/v1/authn/factors")

    // FORCE_NETWORK stops an HTTP cache from answering this POST with a stored reply.
    val request: Request = Request.Builder()
        .cacheControl(CacheControl.FORCE_NETWORK)
        .url(url)
        .addHeader("Accept-Charset", AuthenticationManager.CHARSET)
        .addHeader("User-Agent", oauthConfiguration.userAgent)
        .method("POST", verifyDtoJson.toRequestBody(AuthenticationManager.MEDIA_TYPE_JSON))
        .build()

    val client: OkHttpClient = createHttpClientBuilder().build()
    try {
        // use closes the response on every return path inside the block.
        client.newCall(request).execute().use { response ->
            val jsonString = response.body?.string()
            // A missing body skips both the success branch and the error branch and ends at
            // UNKNOWN_FAILURE below.
            if (jsonString != null) {
                if (response.isSuccessful) {
                    val authnResponseDto = AccountJson.json.decodeFromString(OktaAuthNResponseDto.Companion.serializer() as KSerializer<OktaAuthNResponseDto>, jsonString)
                    return when {
                        // A successful reply with any other status, or with SUCCESS and an empty
                        // token, still returns the decoded DTO so the caller can read its state.
                        OktaAuthNStatusType.SUCCESS == authnResponseDto.status &&
                                !authnResponseDto.sessionToken.isNullOrEmpty()
                        -> {
                            OktaSignInResult(
                                OktaRequestResult.OK,
                                authnResponseDto
                            )
                        }

                        else -> {
                            OktaSignInResult(OktaRequestResult.INVALID_MFA_VERIFY_FAIL_UNKNOWN, authnResponseDto)
                        }
                    }
                } else when {
                    (429 == response.code) -> {
                        // The 429 body is not decoded, so an unparseable rate-limit reply still
                        // maps to a retry.
                        return OktaSignInResult(OktaRequestResult.AUTH_SERVICE_RETRY, null)
                    }
                    else -> {
                        // If the error body does not fit OktaVerifyErrorDto, the decode throws and
                        // the catch turns it into AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
                        val verifyDto = AccountJson.json.decodeFromString(OktaVerifyErrorDto.Companion.serializer() as KSerializer<OktaVerifyErrorDto>, jsonString)
                        val message = "Failed to OKTA AuthN sendOrVerify. Code: ${response.code}  Response Message: ${response.message}  VerifyDto: $verifyDto"
                        // CrashLogException attaches a stack trace to this log entry even though
                        // no exception was thrown.
                        Logger.e(message, CrashLogException())
                        return OktaSignInResult(
                            OktaRequestResult.INVALID_MFA_VERIFY_FAIL,
                            null,
                            verifyDto,
                            0
                        )
                    }
                }
            }
            return OktaSignInResult(OktaRequestResult.UNKNOWN_FAILURE, null)
        }
    } catch (e: Exception) {
        // Network and parsing failures are only logged here, and control falls through to the
        // final return.
        Logger.e("Failed to OKTA AuthN sendOrVerify", e)
    }

    return OktaSignInResult(OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST, null)
}
