/*
 * Handles OAuth sign-in for accounts and keeps all token state in one OauthPrefsImpl shared by
 * every instance. It stores an app client token, signs a user in by trading a session token for an
 * authorization code and then for tokens, refreshes user tokens, and reports whether the app, the
 * current account or its session is signed in or expired. Sign-in and refresh both end in
 * validateAndStoreUserToken. That method decodes the token's JWT payload to find the church
 * account ID, then saves the token, its expiry and the refresh token under that ID. Network calls
 * run on Dispatchers.IO, and each read takes the first value of a prefs flow.
 */
package org.valnoria.ldsaccount.okta

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import co.touchlab.kermit.Logger
import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.ldsaccount.model.domain.AccessToken
import org.valnoria.ldsaccount.model.domain.AccountDisplayName
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.ClientToken
import org.valnoria.ldsaccount.model.domain.IdToken
import org.valnoria.ldsaccount.model.domain.UserToken
import org.valnoria.ldsaccount.model.domain.Username
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.ldsaccount.okta.dto.UserInfoDto
import org.valnoria.ldsaccount.okta.sendOrVerifyFactor as sendOrVerifyFactorRequest
import org.valnoria.ldsaccount.okta.prefs.OauthPrefsImpl
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.io.LdsStandardCharset
import org.valnoria.mobile.log.CrashLogException
import org.valnoria.mobile.network.NetworkUtil

/**
 * Each instance builds its own NetworkUtil, well-knowns and HTTP client settings, but reuses the
 * prefs store of the first instance created.
 */
public class AuthenticationManager(
    application: Application,
    public val oauthConfiguration: OauthConfiguration
) {

    /**
     * Built from the system connectivity service and handed to OauthWellKnowns below.
     */
    internal val networkUtil: NetworkUtil = NetworkUtil(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * Checked by signInSessionToken, which refuses to sign in unless this reports UP_TO_DATE.
     */
    internal val wellKnowns: OauthWellKnowns = OauthWellKnowns(
        context = application,
        networkUtil = networkUtil
    )

    /**
     * The lock is a string literal, and literals are interned, so every instance locks the same
     * monitor. The first instance creates the prefs and stores them in the companion, and later
     * instances get that same object.
     */
    internal val oauthPrefs: OauthPrefsImpl = synchronized("OAUTH_LOCK") {
        sharedOauthPrefs ?: OauthPrefsImpl(application)
            .also { sharedOauthPrefs = it }
    }

    internal val loggingInterceptor = HttpLoggingInterceptor()

    /**
     * Returns a new builder on each call, with 1-minute connect, read and write timeouts and the
     * shared logging interceptor.
     */
    internal fun createHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(loggingInterceptor)
    }

    /**
     * Never returns false: a bad response throws instead. An error or a missing access token fails
     * `require` with IllegalArgumentException, and a null or non-positive expiresIn fails `check`
     * with IllegalStateException.
     */
    internal suspend fun validateAndStoreAppToken(response: TokenResponseDto): Boolean {
        require(response.error.isNullOrBlank()) { "Error: ${response.error}: ${response.errorDescription}" }

        val accessToken = response.accessToken
        require(!accessToken.isNullOrBlank()) { "ERROR: Missing Access token" }
        check(accessToken.isNotBlank()) { "Error: Client token cannot be null" }

        val expiresIn = response.expiresIn
        check(expiresIn != null && expiresIn > 0) { "Error: Client token Expires In cannot be null or 0" }

        oauthPrefs.saveStringPrefOrRemove(
            pref = oauthPrefs.clientKeys.clientToken,
            value = accessToken
        )
        // Client token is treated as expired 300 seconds early
        oauthPrefs.saveOffsetDateTimePrefOrRemove(
            pref = oauthPrefs.clientKeys.clientTokenExpiration,
            value = OffsetDateTime.now().plusSeconds(expiresIn - 300)
        )

        return true
    }

    public suspend fun getClientToken(): ClientToken? {
        return oauthPrefs
            .getClientTokenFlow()
            .first()
    }

    /**
     * A missing stored expiration counts as invalid. Otherwise the token is valid only strictly
     * before the stored instant.
     */
    public suspend fun isClientTokenValid(): Boolean {
        val clientTokenExpiration = oauthPrefs
            .getClientTokenExpirationFlow()
            .first()
            ?.value
            ?: return false
        return OffsetDateTime.now().isBefore(clientTokenExpiration)
    }

    public suspend fun getUsername(churchAccountId: ChurchAccountId): Username? {
        return oauthPrefs
            .getUsernameFlow(churchAccountId)
            .first()
    }

    /**
     * Returns null when no current account ID is stored, or when the flow ends without a value.
     */
    public suspend fun getCurrentUsername(): Username? {
        val churchAccountId = oauthPrefs
            .getCurrentChurchAccountIdFlow()
            .firstOrNull()
            ?: return null
        return getUsername(churchAccountId)
    }

    /**
     * Refreshes only when the stored token read here is null or blank, then reads it again. If the
     * refresh fails, the result is null.
     */
    public suspend fun getUserToken(churchAccountId: ChurchAccountId): UserToken? {
        var userToken: UserToken? = getUserTokenAccessOrIdToken(churchAccountId)

        if (userToken?.value.isNullOrBlank()) {
            val success = refresh(churchAccountId)

            userToken = when (success) {
                true -> getUserTokenAccessOrIdToken(churchAccountId)
                else -> null
            }
        }

        return userToken
    }

    /**
     * Reads the display name stored for the current account, which saveUserInfoFromToken saves
     * during sign-in or refresh.
     */
    public suspend fun getUserDisplayName(): AccountDisplayName? {
        val churchAccountId = oauthPrefs
            .getCurrentChurchAccountIdFlow()
            .first()
            ?: return null

        return oauthPrefs
            .getDisplayNameFlow(churchAccountId)
            .first()
    }

    /**
     * Whether the current account has signed in; an expired session still counts, and
     * [isSignInSessionExpired] tells it apart.
     */
    public suspend fun isSignedIn(): Boolean {
        val churchAccountId = oauthPrefs
            .getCurrentChurchAccountIdFlow()
            .first()
            ?: return false
        // Any state other than SIGNED_OUT counts, including REFRESH_TOKEN_EXPIRED.
        return oauthPrefs.getSignInState(churchAccountId) != SignInState.SIGNED_OUT
    }

    /**
     * With no current account, the session is reported as expired.
     */
    public suspend fun isSignInSessionExpired(): Boolean {
        val churchAccountId = oauthPrefs
            .getCurrentChurchAccountIdFlow()
            .first()
            ?: return true
        return isSignInSessionExpired(churchAccountId)
    }

    public suspend fun isSignInSessionExpired(churchAccountId: ChurchAccountId): Boolean {
        val refreshToken = oauthPrefs
            .getRefreshTokenFlow(churchAccountId)
            .first()
            ?.value

        // Expired when the refresh token is missing or blank, or when its absolute expiration is
        // missing or reached. That expiration is written only on sign-in, so refreshes do not
        // extend it.
        if (refreshToken.isNullOrBlank() || !isRefreshTokenValid(churchAccountId)) {
            return true
        }

        return false
    }

    /**
     * Chooses the ID token or the access token according to requireIdToken, matching which one
     * validateAndStoreUserToken stored.
     */
    private suspend fun getUserTokenAccessOrIdToken(churchAccountId: ChurchAccountId): UserToken? {
        val userToken = oauthPrefs.getUserTokenFlow(
            churchAccountId = churchAccountId,
            useIdToken = oauthConfiguration.requireIdToken
        )
            .first()

        return userToken
    }

    /**
     * True only when a non-blank client token exists and its stored expiration has not yet passed.
     */
    public suspend fun isAppSignedIn(): Boolean {
        val clientToken = oauthPrefs.getClientTokenFlow().first()?.value
        if (clientToken.isNullOrBlank()) {
            return false
        }

        return isClientTokenValid()
    }

    private suspend fun isRefreshTokenValid(churchAccountId: ChurchAccountId): Boolean {
        val refreshTokenExpiration = oauthPrefs
            .getRefreshTokenExpirationFlow(churchAccountId)
            .first()
            ?.value
            ?: return false
        return OffsetDateTime.now().isBefore(refreshTokenExpiration)
    }

    /**
     * Refuses to refresh in the SIGNED_OUT and REFRESH_TOKEN_EXPIRED states and logs a crash
     * exception. Every other state goes on to the network request.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    public suspend fun refresh(
        churchAccountId: ChurchAccountId
    ): Boolean {
        val signInState = oauthPrefs.getSignInState(churchAccountId)

        when (signInState) {
            SignInState.SIGNED_OUT -> {
                Logger.e("Cannot refresh... signed out", CrashLogException())
                return false
            }
            SignInState.REFRESH_TOKEN_EXPIRED -> {
                Logger.e("Cannot refresh... refresh token expired", CrashLogException())
                return false
            }
            else -> {}
        }

        val response = withContext(Dispatchers.IO) {
            refreshTokenRequest(churchAccountId)
        }
            ?: return false

        // A username must already be stored for the account, or this throws rather than returning
        // false.
        val username = getUsername(churchAccountId)
            ?: throw IllegalStateException("Cannot refresh because username does not exist for churchAccountId")

        // isSignIn = false, so the absolute refresh-token expiry, the account list and the current
        // account stay unchanged.
        val tokenResult = validateAndStoreUserToken(username = username, response = response, isSignIn = false)

        return tokenResult.success
    }

    /**
     * Sign-in steps: confirm the well-knowns, request an authorization code with a random state,
     * check that state, request tokens with the code, store them, and finally confirm that a
     * refresh token was saved.
     */
    internal suspend fun signInSessionToken(username: Username, sessionToken: String): Boolean {
        val wkConfigStatus = wellKnowns.updateIfNeeded(oauthConfiguration)
        if (wkConfigStatus != OauthWellKnowns.ConfigUpdateStatus.UP_TO_DATE) {
            Logger.e("Cannot signInSessionToken because wellKnows is not up-to-date", CrashLogException())
            return false
        }

        // A fresh random value for each attempt; the authorization response must echo it back.
        val stateToken = UUID.randomUUID().toString()

        val authResponseData = withContext(Dispatchers.IO) {
            requestAuthorizationRequest(
                state = stateToken,
                sessionToken = sessionToken
            )
        }
            ?: run {
                Logger.e("Failed to requestAuthorization... authorizeResponseData == null", CrashLogException())
                return false
            }
        // A missing code or a mismatched state throws IllegalStateException, while failed requests
        // only return false.
        val code = authResponseData.code
            ?: throw IllegalStateException("auth response code cannot be null")

        if (stateToken != authResponseData.state) {
            throw IllegalStateException("auth response state does not match")
        }

        val tokenResponseData = withContext(Dispatchers.IO) {
            requestTokenRequest(
                authorizationCode = code
            )
        }
            ?: run {
                Logger.e("Failed to requestToken... tokenResponseDto == null", CrashLogException())
                return false
            }

        val userTokenResponse = validateAndStoreUserToken(
            username = username,
            response = tokenResponseData,
            isSignIn = true
        )

        // Success is judged by reading the refresh token back from prefs for the account ID
        // decoded from the token.
        val refreshToken = oauthPrefs.getRefreshTokenFlow(userTokenResponse.churchAccountId).first()

        return !refreshToken?.value.isNullOrBlank()
    }

    /**
     * Does nothing when there is no current account. Otherwise it clears the stored user prefs for
     * that account only.
     */
    suspend fun signOut() {
        val churchAccountId = oauthPrefs
            .getCurrentChurchAccountIdFlow()
            .first()
            ?: return
        Logger.d("oauth Sign out [$churchAccountId] requested")
        oauthPrefs.clearAllUserPrefs(churchAccountId)
    }

    data class AuthorizeResponseData(
        val code: String?,
        val state: String?
    )

    data class ValidateAndStoreUserTokenResult(
        val success: Boolean,
        val churchAccountId: ChurchAccountId
    )

    /**
     * The checks run in order. A missing expiresIn or refresh token throws before the response's
     * error field is examined, so an error response that lacks them reports the missing field.
     */
    private suspend fun validateAndStoreUserToken(
        username: Username,
        response: TokenResponseDto,
        isSignIn: Boolean
    ): ValidateAndStoreUserTokenResult {
        val expiresInSeconds = response.expiresIn
            ?: throw IllegalStateException("ERROR: Missing Expires In token")
        val refresh = response.refreshToken
            ?: throw IllegalStateException("ERROR: Missing Refresh token")

        if (response.error?.isNotBlank() == true) {
            throw IllegalArgumentException("Error: ${response.error}: ${response.errorDescription}")
        }

        /**
         * Whichever token is used, its JWT payload supplies the account ID, and its expiry is
         * stored 300 s early. For example, expiresIn 3600 is saved as now plus 3300 s.
         */
        val churchAccountId = if (oauthConfiguration.requireIdToken) {
            val id = response.idToken
                ?: throw IllegalStateException("ERROR: Missing ID token")

            saveUserInfoFromToken(username, IdToken(id)).also { churchAccountId ->
                oauthPrefs.saveStringPrefOrRemove(
                    pref = oauthPrefs.getChurchAccountIdKeys(churchAccountId).idToken,
                    value = id
                )
                oauthPrefs.saveOffsetDateTimePrefOrRemove(
                    pref = oauthPrefs.getChurchAccountIdKeys(churchAccountId).idTokenExpiration,
                    value = OffsetDateTime.now().plusSeconds(expiresInSeconds - 300)
                )
            }
        } else {
            val access = response.accessToken
                ?: throw IllegalStateException("ERROR: Missing Access token")

            saveUserInfoFromToken(username, AccessToken(access)).also { churchAccountId ->
                oauthPrefs.saveStringPrefOrRemove(
                    pref = oauthPrefs.getChurchAccountIdKeys(churchAccountId).accessToken,
                    value = access
                )
                oauthPrefs.saveOffsetDateTimePrefOrRemove(
                    pref = oauthPrefs.getChurchAccountIdKeys(churchAccountId).accessTokenExpiration,
                    value = OffsetDateTime.now().plusSeconds(expiresInSeconds - 300)
                )
            }
        }

        // Set refresh token
        oauthPrefs.run {
            // The inactivity expiry is reset from configuration on every sign-in and every
            // refresh.
            val churchAccountIdKeys = getChurchAccountIdKeys(churchAccountId)
            saveStringPrefOrRemove(pref = churchAccountIdKeys.refreshToken, value = refresh)
            saveOffsetDateTimePrefOrRemove(
                pref = churchAccountIdKeys.refreshTokenInactiveExpiration,
                value = OffsetDateTime.now().plusSeconds(oauthConfiguration.refreshTokenInactiveExpirationSeconds)
            )
        }

        /**
         * Success depends only on the refresh token being non-blank; the other values were already
         * checked or caused a throw.
         */
        val tokenResult = ValidateAndStoreUserTokenResult(
            success = refresh.isNotBlank(),
            churchAccountId = churchAccountId
        )

        if (!isSignIn) {
            return tokenResult
        }

        /**
         * Sign-in only: sets the absolute refresh-token expiry, adds the account to the known
         * accounts and makes it current.
         */
        oauthPrefs.run {
            val channelAccountIdKeys = getChurchAccountIdKeys(churchAccountId)
            saveOffsetDateTimePrefOrRemove(
                pref = channelAccountIdKeys.refreshTokenExpiration,
                value = OffsetDateTime.now().plusSeconds(oauthConfiguration.refreshTokenExpirationSeconds)
            )
            addChurchAccountId(churchAccountId)
            setCurrentChurchAccountId(churchAccountId)
        }

        return tokenResult
    }

    /**
     * Takes the second dot-separated segment of the token, which is the JWT payload, and
     * Base64url-decodes it. It uses java.util.Base64 on API 26 and later, and android.util.Base64
     * below that. A token with no dot throws.
     */
    private suspend fun saveUserInfoFromToken(username: Username, token: UserToken): ChurchAccountId {
        val json: String? = token.value.split(".").run {
            if (size > 1) {
                val encodedJson = get(1)
                val jsonBytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64.getUrlDecoder().decode(encodedJson)
                } else {
                    android.util.Base64.decode(encodedJson, android.util.Base64.URL_SAFE)
                }
                // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                String(jsonBytes)
            } else {
                null
            }
        }

        if (json.isNullOrBlank()) {
            throw IllegalStateException("Failed to get user info from token")
        }

        val decodedUserInfo = AccountJson.json.decodeFromString(UserInfoDto.serializer(), json)
        // The payload must carry a church account ID. Without one this throws before anything is
        // saved.
        val churchAccountId = decodedUserInfo.churchAccountId?.let { ChurchAccountId(it) }
            ?: throw IllegalStateException("churchAccountId cannot be null")

        // Rebuilds the DTO with the validated ID, and with an empty string in place of a null
        // display name or email.
        val userInfoDto = decodedUserInfo.run {
            UserInfoDto(
                churchAccountId = churchAccountId.value,
                churchCmisId = churchCmisId,
                churchCmisUuid = churchCmisUuid,
                displayName = displayName ?: "",
                email = email ?: "",
            )
        }

        oauthPrefs.apply {
            setJwtUserInfo(username, userInfoDto)
        }

        return churchAccountId
    }

    /**
     * Runs the factor request on the IO dispatcher and returns its result unchanged; no prefs are
     * touched here.
     */
    public suspend fun sendOrVerifyFactor(
        factorId: String,
        stateToken: String,
        passCode: String?
    ): OktaSignInResult {
        val response = withContext(Dispatchers.IO) {
            sendOrVerifyFactorRequest(
                stateToken = stateToken,
                factorId = factorId,
                passCode = passCode
            )
        }

        return response
    }

    public companion object {
        internal val CHARSET = LdsStandardCharset.UTF_8.name()
        /**
         * JSON media type with the UTF-8 charset parameter, built from CHARSET above.
         */
        internal val MEDIA_TYPE_JSON = "application/json;charset=$CHARSET".toMediaType()

        private var sharedOauthPrefs: OauthPrefsImpl? = null
    }
}
