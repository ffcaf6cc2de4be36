/*
 * Persists OAuth sign-in data for several church accounts in one Preferences DataStore, exposing
 * reads as flows that emit only on change and writes as suspend edits. Per-account keys come from
 * ChurchAccountKeys objects cached by account id, while the account id list (a JSON string array)
 * and the current account id use shared keys. An account must be added with addChurchAccountId
 * before setCurrentChurchAccountId accepts it. Times are stored as ISO offset date-time strings
 * and read back as the 1970 UTC epoch when missing or unparsable, so token and sign-in checks
 * treat them as already expired.
 */
package org.valnoria.ldsaccount.okta.prefs

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import co.touchlab.kermit.Logger
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.valnoria.ldsaccount.model.domain.AccessToken
import org.valnoria.ldsaccount.model.domain.AccountDisplayName
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.ClientToken
import org.valnoria.ldsaccount.model.domain.ClientTokenExpiration
import org.valnoria.ldsaccount.model.domain.IdToken
import org.valnoria.ldsaccount.model.domain.RefreshToken
import org.valnoria.ldsaccount.model.domain.RefreshTokenExpiration
import org.valnoria.ldsaccount.model.domain.UserToken
import org.valnoria.ldsaccount.model.domain.Username
import org.valnoria.ldsaccount.okta.SignInState
import org.valnoria.ldsaccount.okta.dto.UserInfoDto

private const val PREF_NAME = "OauthConfig"

/**
 * Blank text such as "" or "  " becomes null, so a blank stored value reads the same as a missing
 * one.
 */
internal fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/** As [OauthPrefsImpl.saveStringPrefOrRemove], for the edits and collectors that hold the preferences. */
internal fun MutablePreferences.saveStringPrefOrRemove(key: Preferences.Key<String>, value: String?) {
    // Writing null deletes the key instead of storing an empty value, so a later read gets null.
    if (value != null) this[key] = value else remove(key)
}

/** As [OauthPrefsImpl.decodeOffsetDateTimePref]: missing, blank or unparsable times read as the epoch in UTC. */
internal fun Preferences.decodeOffsetDateTimePref(key: Preferences.Key<String>): OffsetDateTime {
    // A missing or blank key reads as 1970-01-01T00:00Z, which every check against now treats as
    // already past.
    val text = this[key].nullIfBlank() ?: return OffsetDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
    return try {
        OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    } catch (e: Exception) {
        // Any parse failure is logged and falls back to the same epoch value rather than throwing
        // into the caller's flow.
        Logger.e(e) { "Failed to parse time string: $text" }
        OffsetDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
    }
}

/** As [OauthPrefsImpl.encodeOffsetDateTime], for the edits that hold an account's data. */
internal fun OffsetDateTime?.encodeOffsetDateTime(): String? = this?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }

class OauthPrefsImpl(private val application: Application) : OauthPrefs {

    internal val json = Json
    private val version = 2

    data class AuthManagerKeys(
        val currentChurchAccountId: Preferences.Key<String> = stringPreferencesKey("CURRENT_CHURCH_ACCOUNT_ID"),
        val churchAccountIdList: Preferences.Key<String> = stringPreferencesKey("CHURCH_ACCOUNT_ID_LIST"),
    )

    internal val authManagerKeys = AuthManagerKeys()

    internal val clientKeys = ClientKeys()

    private val churchAccountKeysMap = mutableMapOf<ChurchAccountId, ChurchAccountKeys>()

    /**
     * Lazily creates one DataStore on the IO dispatcher; if the file is corrupt it is replaced by
     * empty preferences, so every account, token and time then reads as missing.
     */
    private val Application.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = PREF_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

    /**
     * Returns the same ChurchAccountKeys object for an id on every call, creating it on first
     * request and keeping it for this instance's lifetime.
     */
    internal fun getChurchAccountIdKeys(churchAccountId: ChurchAccountId) = churchAccountKeysMap
        .getOrPut(churchAccountId) { ChurchAccountKeys(churchAccountId) }

    /**
     * Emits the key's value, or null when absent, and skips emissions from edits that leave this
     * key unchanged.
     */
    fun getPrefStringFlow(key: Preferences.Key<String>) = application.dataStore.data.map { preferences -> preferences[key] }.distinctUntilChanged()

    suspend fun saveStringPrefOrRemove(pref: Preferences.Key<String>, value: String?) {
        // The inner call resolves to the overload that takes the MutablePreferences, so the whole
        // write happens inside one edit.
        application.dataStore.edit { saveStringPrefOrRemove(it, pref, value) }
    }

    fun saveStringPrefOrRemove(prefs: MutablePreferences, key: Preferences.Key<String>, value: String?) {
        if (value != null) {
            prefs[key] = value
        } else {
            prefs.remove(key)
        }
    }

    suspend fun saveOffsetDateTimePrefOrRemove(pref: Preferences.Key<String>, value: OffsetDateTime?) {
        // A null time removes the key, which later reads as the epoch fallback.
        application.dataStore.edit { saveStringPrefOrRemove(it, pref, encodeOffsetDateTime(value)) }
    }

    fun decodeOffsetDateTimePref(preferences: Preferences, key: Preferences.Key<String>): OffsetDateTime {
        // Missing or blank text returns DAWN_OF_TIME before any parsing is tried.
        val text = preferences[key].nullIfBlank() ?: return DAWN_OF_TIME
        return if (text.isBlank()) {
            DAWN_OF_TIME
        } else {
            try {
                // ISO_OFFSET_DATE_TIME requires an offset, so text like "1970-01-01T00:00" without
                // one fails and falls back to DAWN_OF_TIME.
                OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            } catch (e: Exception) {
                Logger.e(e) { "Failed to parse time string: $text" }
                DAWN_OF_TIME
            }
        }
    }

    fun encodeOffsetDateTime(time: OffsetDateTime?): String? = time?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }

    /* REFRESH TOKEN */

    fun getRefreshTokenFlow(churchAccountId: ChurchAccountId) = getPrefStringFlow(getChurchAccountIdKeys(churchAccountId).refreshToken).map { it.nullIfBlank()?.let { RefreshToken(it) } }

    /* CHURCH ACCOUNT ID */

    fun getChurchAccountIdsFlow(): Flow<List<ChurchAccountId>?> = application.dataStore.data.map {
        // A missing list key yields null rather than an empty list; decodeFromString throws if the
        // stored text is not a JSON array of strings.
        it[authManagerKeys.churchAccountIdList]?.let { json.decodeFromString<List<String>>(it).map { ChurchAccountId(it) } }
    }.distinctUntilChanged()

    /**
     * Reads a single snapshot; a missing list counts as not existing.
     */
    suspend fun churchAccountIdExists(churchAccountId: ChurchAccountId) = getChurchAccountIdsFlow().first()?.contains(churchAccountId) == true

    suspend fun addChurchAccountId(churchAccountId: ChurchAccountId) {
        // The first account creates the list; an id already present leaves storage untouched.
        val currentChurchAccountIds = getChurchAccountIdsFlow().first()?.toMutableList() ?: mutableListOf()
        if (!currentChurchAccountIds.contains(churchAccountId)) {
            currentChurchAccountIds.add(churchAccountId)
            application.dataStore.edit {
                // Encoding a list never produces blank text (an empty list is "[]"), so this
                // always stores a value.
                val newValue = json.encodeToString(currentChurchAccountIds.map { it.value }).nullIfBlank()
                saveStringPrefOrRemove(it, authManagerKeys.churchAccountIdList, newValue)
            }
        }
    }

    suspend fun removeChurchAccountId(churchAccountId: ChurchAccountId) {
        val currentChurchAccountIds = getChurchAccountIdsFlow().first()?.toMutableList() ?: mutableListOf()
        // Removing an id that is not listed changes nothing, but the list is still rewritten
        // below.
        currentChurchAccountIds.remove(churchAccountId)
        application.dataStore.edit {
            // Removing the last account stores "[]" instead of deleting the key, so
            // getChurchAccountIdsFlow then emits an empty list, not null.
            val newValue = json.encodeToString(currentChurchAccountIds.map { it.value }).nullIfBlank()
            saveStringPrefOrRemove(it, authManagerKeys.churchAccountIdList, newValue)
            // Only the account's own id key is cleared here; its tokens are cleared by
            // clearAllUserPrefs.
            saveStringPrefOrRemove(it, getChurchAccountIdKeys(churchAccountId).churchAccountId, null)
        }
    }

    suspend fun clearAllUserPrefs(churchAccountId: ChurchAccountId) {
        application.dataStore.edit { preferences ->
            with(getChurchAccountIdKeys(churchAccountId)) {
                // Removes tokens, their expirations and profile fields; the username and
                // churchAccountId keys are not in this list.
                listOf(
                    accessTokenExpiration,
                    idTokenExpiration,
                    refreshTokenInactiveExpiration,
                    refreshTokenExpiration,
                    accessToken,
                    idToken,
                    refreshToken,
                    displayName,
                    userEmail,
                    churchCmisId,
                    churchCmisUuid,
                ).forEach { preferences.remove(it) }
            }
        }
        // Runs as a second edit after the first finishes, dropping the id from the list and
        // clearing its churchAccountId key.
        removeChurchAccountId(churchAccountId)
    }

    /* CURRENT CHURCH ACCOUNT ID */

    fun getCurrentChurchAccountIdFlow() = application.dataStore.data
        .map { it[authManagerKeys.currentChurchAccountId].nullIfBlank()?.let { ChurchAccountId(it) } }
        .distinctUntilChanged()

    suspend fun setCurrentChurchAccountId(churchAccountId: ChurchAccountId) {
        // Throws IllegalStateException unless the id is already in the account list.
        check(churchAccountIdExists(churchAccountId)) {
            "Cannot set currentChurchAccountId to [${churchAccountId.value}]... the user does not exist in the churchAccountId list (not sign-in user)"
        }

        application.dataStore.edit { preferences ->
            preferences[authManagerKeys.currentChurchAccountId] = churchAccountId.value
        }
    }

    /* CLIENT TOKEN */

    /**
     * The client token counts only while now is before its stored expiration; after that null is
     * emitted even though the token text is still stored.
     */
    fun getClientTokenFlow(): Flow<ClientToken?> = application.dataStore.data.map { preferences ->
        val expiration = decodeOffsetDateTimePref(preferences, clientKeys.clientTokenExpiration)
        // now is read only when the DataStore emits, so a token that expires while nothing is
        // edited is not re-emitted as null until the next change; a missing expiration reads as
        // 1970 and gives null at once.
        if (OffsetDateTime.now().isBefore(expiration)) preferences[clientKeys.clientToken].nullIfBlank()?.let { ClientToken(it) } else null
    }.distinctUntilChanged()

    /**
     * A missing or unparsable expiration is wrapped as the epoch rather than emitted as null.
     */
    fun getClientTokenExpirationFlow(): Flow<ClientTokenExpiration?> = application.dataStore.data
        .map { ClientTokenExpiration(decodeOffsetDateTimePref(it, clientKeys.clientTokenExpiration)) }
        .distinctUntilChanged()

    /* USER */

    fun getUsernameFlow(churchAccountId: ChurchAccountId) = getPrefStringFlow(getChurchAccountIdKeys(churchAccountId).username).map { it.nullIfBlank()?.let { Username(it) } }

    fun getDisplayNameFlow(churchAccountId: ChurchAccountId) = getPrefStringFlow(getChurchAccountIdKeys(churchAccountId).displayName).map { it.nullIfBlank()?.let { AccountDisplayName(it) } }

    fun getRefreshTokenExpirationFlow(churchAccountId: ChurchAccountId): Flow<RefreshTokenExpiration?> = application.dataStore.data
        .map { RefreshTokenExpiration(decodeOffsetDateTimePref(it, getChurchAccountIdKeys(churchAccountId).refreshTokenExpiration)) }
        .distinctUntilChanged()

    /**
     * The ID token or the access token, each only while now is before its stored expiration.
     */
    fun getUserTokenFlow(churchAccountId: ChurchAccountId, useIdToken: Boolean): Flow<UserToken?> {
        // Keys are looked up once here, not again on each emission.
        val keys = getChurchAccountIdKeys(churchAccountId)
        return application.dataStore.data.map { preferences ->
            val tokenKey = if (useIdToken) keys.idToken else keys.accessToken
            val expiration = decodeOffsetDateTimePref(preferences, if (useIdToken) keys.idTokenExpiration else keys.accessTokenExpiration)
            // The token text is read only while now is before its expiration; otherwise null is
            // emitted whatever is stored.
            val token = if (OffsetDateTime.now().isBefore(expiration)) preferences[tokenKey].nullIfBlank() else null
            token?.let { if (useIdToken) IdToken(it) else AccessToken(it) }
        }.distinctUntilChanged()
    }

    suspend fun setJwtUserInfo(username: Username, userInfo: UserInfoDto) {
        // Throws IllegalStateException if the user info has no churchAccountId; that id, not the
        // username, chooses the keys written below.
        val keys = getChurchAccountIdKeys(ChurchAccountId(checkNotNull(userInfo.churchAccountId)))
        application.dataStore.edit { preferences ->
            saveStringPrefOrRemove(preferences, keys.username, username.value)
            saveStringPrefOrRemove(preferences, keys.churchAccountId, userInfo.churchAccountId)
            saveStringPrefOrRemove(preferences, keys.churchCmisId, userInfo.churchCmisId)
            saveStringPrefOrRemove(preferences, keys.churchCmisUuid, userInfo.churchCmisUuid)
            saveStringPrefOrRemove(preferences, keys.displayName, userInfo.displayName)
            saveStringPrefOrRemove(preferences, keys.userEmail, userInfo.email)
        }
    }

    /**
     * Signed out without a stored refresh token; expired once either the absolute or the
     * inactivity expiry of the refresh token has passed.
     */
    suspend fun getSignInState(churchAccountId: ChurchAccountId): SignInState {
        val keys = getChurchAccountIdKeys(churchAccountId)
        val preferences = application.dataStore.data.first()
        // A missing or blank refresh token means signed out, checked before any expiration.
        if (preferences[keys.refreshToken].isNullOrBlank()) {
            return SignInState.SIGNED_OUT
        }
        val now = OffsetDateTime.now()
        // A missing expiration reads as 1970, so a stored refresh token without both expirations
        // is reported as expired.
        if (!now.isBefore(decodeOffsetDateTimePref(preferences, keys.refreshTokenExpiration)) ||
            !now.isBefore(decodeOffsetDateTimePref(preferences, keys.refreshTokenInactiveExpiration))) {
            return SignInState.REFRESH_TOKEN_EXPIRED
        }
        return SignInState.SIGNED_IN
    }

    /** One account's stored data, as ClearAllUserPrefsEdit reads it: a value that is not stored reads as null. */
    suspend fun getUserOauthData(churchAccountId: ChurchAccountId): UserOauthData {
        val keys = getChurchAccountIdKeys(churchAccountId)
        val preferences = application.dataStore.data.first()
        // Missing or blank times give null here, but unparsable text still gives the epoch through
        // decodeOffsetDateTimePref.
        fun time(key: Preferences.Key<String>) = preferences[key].nullIfBlank()?.let { decodeOffsetDateTimePref(preferences, key) }
        // Arguments are positional, so their order must match UserOauthData's constructor; a
        // missing username becomes an empty string.
        return UserOauthData(
            churchAccountId.value, preferences[keys.username].orEmpty(),
            time(keys.accessTokenExpiration), time(keys.idTokenExpiration),
            time(keys.refreshTokenInactiveExpiration), time(keys.refreshTokenExpiration),
            preferences[keys.accessToken], preferences[keys.idToken], preferences[keys.refreshToken],
            preferences[keys.displayName], preferences[keys.userEmail], preferences[keys.churchCmisId],
            preferences[keys.churchCmisUuid], 0,
        )
    }

    /**
     * True only for SIGNED_IN, so both a signed-out and an expired account give false.
     */
    suspend fun isSignedIn(churchAccountId: ChurchAccountId) = getSignInState(churchAccountId) == SignInState.SIGNED_IN

    companion object {
        // Fallback for missing or unparsable stored times
        private val DAWN_OF_TIME: OffsetDateTime = OffsetDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
    }
}
