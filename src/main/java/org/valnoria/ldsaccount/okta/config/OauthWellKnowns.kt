/*
 * Caches OAuth discovery endpoints in a private shared-preferences file and refreshes them from
 * the configured discovery URI. updateIfNeeded fetches again when the saved timestamp is more than
 * 24 hours old or any of the seven endpoint keys is blank. The fetch runs on the IO dispatcher
 * through executeWithRetry and decodes the JSON into OauthConfigDto. saveConfig then writes each
 * endpoint and a fresh timestamp. Readers fetch values with getOauthSharePref using the same keys.
 */
package org.valnoria.ldsaccount.okta.config

import android.content.Context
import androidx.core.content.edit
import co.touchlab.kermit.Logger
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.log.CrashLogException
import org.valnoria.mobile.network.NetworkUtil

class OauthWellKnowns(context: Context, private val networkUtil: NetworkUtil) {
    /**
     * Lazy, so the preferences file is opened only on the first read or write.
     */
    private val sharedPrefs by lazy {
        context.getSharedPreferences("oauth_config", Context.MODE_PRIVATE)
    }

    /**
     * Each setter is its own edit, so a failure partway through leaves earlier keys written. The
     * catch clears the whole file with a synchronous commit, leaving blank keys and no timestamp
     * so the next check fetches again.
     */
    private fun saveConfig(dto: OauthConfigDto) {
        try {
            setOauthSharePref(ISSUER_KEY, dto.issuer)
            setOauthSharePref(AUTHORIZATION_URL_KEY, dto.authorizationUrl)
            setOauthSharePref(USER_INFO_URL_KEY, dto.userInfoUrl)
            setOauthSharePref(JWKS_URI_KEY, dto.jwksUri)
            setOauthSharePref(REGISTRATION_URL_KEY, dto.registrationUrl)
            setOauthSharePref(TOKEN_URL_KEY, dto.tokenUrl)
            setOauthSharePref(SESSION_URL_KEY, dto.endSessionUrl)
            setOauthSharePref(LAST_UPDATED_KEY, DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now()))
        } catch (e: Exception) {
            Logger.e(e) {"Unable to save OAuth config" }
            sharedPrefs.edit().clear().commit()
        }
    }

    /**
     * Returns the default when the key is absent, and the elvis also covers a stored null.
     */
    fun getOauthSharePref(key: String, defaultValue: String): String {
        return sharedPrefs.getString(key, defaultValue) ?: defaultValue
    }

    fun setOauthSharePref(key: String, value: String) {
        sharedPrefs.edit {
            putString(key, value)
        }
    }

    suspend fun updateIfNeeded(configuration: OauthConfiguration): ConfigUpdateStatus {
        // With no saved timestamp the 1970-01-01T00:00 default is parsed, and adding 24 hours is
        // still before now, so a first run always fetches. A config saved at 10:00 one day goes
        // stale after 10:00 the next.
        val lastUpdated = LocalDateTime.parse(getOauthSharePref(LAST_UPDATED_KEY, DAWN_OF_TIME.toString()), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        // refresh when the stored config is stale or any endpoint is missing
        if (lastUpdated.plus(24, VALID_UNIT).isBefore(LocalDateTime.now())
            || getOauthSharePref(ISSUER_KEY, "").isBlank()
            || getOauthSharePref(AUTHORIZATION_URL_KEY, "").isBlank()
            || getOauthSharePref(USER_INFO_URL_KEY, "").isBlank()
            || getOauthSharePref(JWKS_URI_KEY, "").isBlank()
            || getOauthSharePref(REGISTRATION_URL_KEY, "").isBlank()
            || getOauthSharePref(TOKEN_URL_KEY, "").isBlank()
            || getOauthSharePref(SESSION_URL_KEY, "").isBlank()) {

            return withContext(Dispatchers.IO) {
                // When offline it fails at once and leaves the stored values untouched.
                if (!networkUtil.isConnected(true)) {
                    return@withContext ConfigUpdateStatus.FAILED_TO_UPDATE
                }

                val request = Request.Builder()
                    .url(configuration.discoveryUri)
                    .build()

                val okHttpClient = OkHttpClient.Builder()
                    .build()

                try {
                    val response = okHttpClient.newCall(request).executeWithRetry { "Failed to update Okta well-knowns" }
                    // A null response means both attempts threw. A non-null unsuccessful response
                    // is the second attempt's.
                    if (response != null && response.isSuccessful) {
                        val dto = response.body?.string()
                            ?.let { string ->
                                AccountJson.json.decodeFromString(OauthConfigDto.Companion.serializer() as KSerializer<OauthConfigDto>, string)
                            }
                        // A missing body leaves dto null and falls through to the warning and
                        // FAILED_TO_UPDATE below. A decoding error is caught by the outer catch
                        // and ends the same way.
                        if (dto != null) {
                            saveConfig(dto)
                            return@withContext ConfigUpdateStatus.UP_TO_DATE
                        }
                    } else {
                        Logger.e(CrashLogException()) { "Failed to update Okta well-knowns: request not successful (${response?.code}) ${response?.message}" }
                        return@withContext ConfigUpdateStatus.FAILED_TO_UPDATE
                    }
                } catch (e: Exception) {
                    Logger.e(e) { "Failed to update Okta well-knowns: request failed" }
                }
                Logger.w("Failed to update Okta well-knowns")
                return@withContext ConfigUpdateStatus.FAILED_TO_UPDATE
            }
        } else {
            return ConfigUpdateStatus.UP_TO_DATE
        }
    }

    // Returns the first successful response, otherwise the last response received (or null)
    private suspend fun Call.executeWithRetry(errorMessage: () -> String): Response? = withContext(Dispatchers.IO) {
        var response: Response? = null
        // The range 1 until 3 gives only attempts 1 and 2.
        for (attempt in 1 until 3) {
            Logger.i { "Execute attempt: $attempt" }
            try {
                // a call can only be executed once, so each attempt runs a fresh copy
                val result = clone().execute()
                response = result
                if (result.isSuccessful) {
                    return@withContext result
                }
                Logger.w { "${errorMessage()} | ${result.code} : ${result.message}" }
            } catch (e: Exception) {
                Logger.w(e) { errorMessage() }
            }
            // Also waits after the final failed attempt, so a complete failure costs at least one
            // second plus request time.
            delay(500)
        }
        // Returns the last unsuccessful response, or null if every attempt threw.
        response
    }

    /**
     * UP_TO_DATE is returned both after a successful fetch and when the cache needs no refresh.
     */
    enum class ConfigUpdateStatus {
        UP_TO_DATE,
        FAILED_TO_UPDATE
    }

    companion object {
        /**
         * Combined with the 24 in updateIfNeeded, this gives the cache a one-day lifetime.
         */
        private val VALID_UNIT = ChronoUnit.HOURS
        private val DAWN_OF_TIME = LocalDateTime.of(1970, 1, 1, 0, 0)

        private const val ISSUER_KEY = "issuer"
        private const val AUTHORIZATION_URL_KEY = "authorizationUrl"
        private const val USER_INFO_URL_KEY = "userInfoUrl"
        private const val JWKS_URI_KEY = "jwksUri"
        private const val REGISTRATION_URL_KEY = "registrationUrl"
        private const val TOKEN_URL_KEY = "tokenUrl"
        /**
         * Holds the DTO's endSessionUrl value under this shorter key.
         */
        private const val SESSION_URL_KEY = "sessionUrl"
        private const val LAST_UPDATED_KEY = "lastUpdated"
    }
}
