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
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

private const val PREF_NAME = "OauthConfig"

private fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

class OauthPrefsImpl(private val application: Application) : OauthPrefs {

    private val json = Json
    /**
     * The meaning of version is not shown in this class.
     */
    private val version = 2

    data class AuthManagerKeys(
        val currentChurchAccountId: Preferences.Key<String> = stringPreferencesKey("CURRENT_CHURCH_ACCOUNT_ID"),
        val churchAccountIdList: Preferences.Key<String> = stringPreferencesKey("CHURCH_ACCOUNT_ID_LIST"),
    )

    internal val authManagerKeys = AuthManagerKeys()

    class ClientKeys {
        val publicClientKey = stringPreferencesKey("public_client_key")
        val tokenVersion = stringPreferencesKey("token_version")
    }

    private val clientKeys = ClientKeys()

    class ChurchAccountKeys(private val accountId: ChurchAccountId) {
        val churchAccountId = stringPrefKey("church_account_id")

        val refreshToken = stringPrefKey("refresh_token")
        val refreshTokenIssuedAt = stringPrefKey("refresh_token_issued_at")
        val refreshTokenExpiresAt = stringPrefKey("refresh_token_expires_at")

        val profile = stringPrefKey("profile")
        val isCisUser = stringPrefKey("is_cis_user")
        val trackingEnabled = stringPrefKey("tracking_enabled")
        val trackingConsentNeeded = stringPrefKey("tracking_consent_needed")
        val privacyPolicyAccepted = stringPrefKey("privacy_policy_accepted")
        val tocAccepted = stringPrefKey("toc_accepted")

        // Keys are scoped per account so several signed-in users can be stored side by side
        private fun stringPrefKey(key: String) = stringPreferencesKey("${key}_${accountId.value}")
    }

    private val churchAccountKeysMap = mutableMapOf<ChurchAccountId, ChurchAccountKeys>()

    /**
     * A corrupt file is replaced with empty preferences, which drops every stored account and
     * token. The migration runs before the first read of data.
     */
    private val Application.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = PREF_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = { listOf(OauthPrefsMigration(this@OauthPrefsImpl)) },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

    /**
     * Caches one key set per account so repeated lookups reuse the same key objects. The map is
     * never cleared and is not synchronized.
     */
    fun getChurchAccountIdKeys(churchAccountId: ChurchAccountId) = churchAccountKeysMap
        .getOrPut(churchAccountId) { ChurchAccountKeys(churchAccountId) }

    /**
     * distinctUntilChanged stops emissions when other keys in the store change but this value does
     * not.
     */
    fun getPrefStringFlow(key: Preferences.Key<String>) = application.dataStore.data.map { preferences -> preferences[key] }.distinctUntilChanged()

    suspend fun saveStringPrefOrRemove(key: Preferences.Key<String>, value: String?) {
        application.dataStore.edit { saveStringPrefOrRemove(it, key, value) }
    }

    /**
     * Null deletes the key, so an absent value and a removed value read back the same.
     */
    fun saveStringPrefOrRemove(prefs: MutablePreferences, key: Preferences.Key<String>, value: String?) {
        if (value != null) {
            prefs[key] = value
        } else {
            prefs.remove(key)
        }
    }

    suspend fun saveOffsetDateTimePrefOrRemove(key: Preferences.Key<String>, time: OffsetDateTime?) {
        application.dataStore.edit { saveStringPrefOrRemove(it, key, encodeOffsetDateTime(time)) }
    }

    fun decodeOffsetDateTimePref(preferences: Preferences, key: Preferences.Key<String>): OffsetDateTime {
        // Missing, blank or unparsable values all fall back to the epoch in UTC, so callers cannot
        // tell "never set" from "1970-01-01T00:00Z".
        val text = preferences[key].nullIfBlank() ?: return DAWN_OF_TIME
        return if (text.isBlank()) {
            DAWN_OF_TIME
        } else {
            try {
                // Expects the ISO offset form written by encodeOffsetDateTime, e.g.
                // "2021-03-04T05:06:07+02:00".
                OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            } catch (e: Exception) {
                Logger.e(e) { "Failed to parse time string: $text" }
                DAWN_OF_TIME
            }
        }
    }

    /**
     * Null passes through, so saving a null time removes the stored key.
     */
    fun encodeOffsetDateTime(time: OffsetDateTime?): String? = time?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }

    /* REFRESH TOKEN */

    override fun getRefreshTokenFlow(churchAccountId: ChurchAccountId) = getPrefStringFlow(getChurchAccountIdKeys(churchAccountId).refreshToken).map { Jwt(it) }

    /* CHURCH ACCOUNT ID */

    override fun getChurchAccountIdsFlow(): Flow<List<ChurchAccountId>?> = application.dataStore.data.map {
        // Throws if the stored JSON is malformed; the exception reaches collectors of this flow.
        it[authManagerKeys.churchAccountIdList]?.let { json.decodeFromString<List<ChurchAccountId>>(it) }
    }.distinctUntilChanged()

    suspend fun churchAccountIdExists(churchAccountId: ChurchAccountId) = getChurchAccountIdsFlow().first()?.contains(churchAccountId) == true

    override suspend fun addChurchAccountId(churchAccountId: ChurchAccountId) {
        // Same read-then-write gap as removal: two concurrent adds can each start from the old
        // list and one id is lost. A duplicate id leaves the store untouched.
        val currentChurchAccountIds = getChurchAccountIdsFlow().first()?.toMutableList() ?: mutableListOf()
        if (!currentChurchAccountIds.contains(churchAccountId)) {
            currentChurchAccountIds.add(churchAccountId)
            application.dataStore.edit {
                // An empty list encodes to "[]", which is not blank, so the key is kept rather
                // than removed.
                val newValue = json.encodeToString(currentChurchAccountIds).nullIfBlank()
                saveStringPrefOrRemove(it, authManagerKeys.churchAccountIdList, newValue)
            }
        }
    }

    override suspend fun removeChurchAccountId(churchAccountId: ChurchAccountId) {
        // Reads the list before the edit block, so a concurrent add or remove between this read
        // and the write below can be overwritten. Removing an id not in the list still rewrites
        // the list unchanged.
        val currentChurchAccountIds = getChurchAccountIdsFlow().first()?.toMutableList() ?: mutableListOf()
        currentChurchAccountIds.remove(churchAccountId)
        application.dataStore.edit {
            val newValue = json.encodeToString(currentChurchAccountIds).nullIfBlank()
            saveStringPrefOrRemove(it, authManagerKeys.churchAccountIdList, newValue)
            // Only the church_account_id key is removed here; the token and profile keys stay
            // unless clearAllUserPrefs is used.
            saveStringPrefOrRemove(it, getChurchAccountIdKeys(churchAccountId).churchAccountId, null)
        }
    }

    override suspend fun clearAllUserPrefs(churchAccountId: ChurchAccountId) {
        application.dataStore.edit { preferences ->
            with(getChurchAccountIdKeys(churchAccountId)) {
                // The church_account_id key is left out of this list; removeChurchAccountId below
                // deletes it.
                listOf(
                    refreshToken,
                    refreshTokenIssuedAt,
                    refreshTokenExpiresAt,
                    profile,
                    isCisUser,
                    trackingEnabled,
                    trackingConsentNeeded,
                    privacyPolicyAccepted,
                    tocAccepted,
                ).forEach { preferences.remove(it) }
            }
        }
        // Runs as a second edit after the per-account keys are removed, so a failure between the
        // two can leave the id listed with its data already gone.
        removeChurchAccountId(churchAccountId)
    }

    /* CURRENT CHURCH ACCOUNT ID */

    override fun getCurrentChurchAccountIdFlow() = application.dataStore.data
        .map { it[authManagerKeys.currentChurchAccountId].nullIfBlank() }
        .distinctUntilChanged()

    override suspend fun setCurrentChurchAccountId(churchAccountId: ChurchAccountId) {
        // Fails with IllegalStateException unless the id was added first via addChurchAccountId,
        // so callers must add before selecting.
        check(churchAccountIdExists(churchAccountId)) {
            "Cannot set currentChurchAccountId to [${churchAccountId.value}]... the user does not exist in the churchAccountId list (not sign-in user)"
        }

        application.dataStore.edit { preferences ->
            preferences[authManagerKeys.currentChurchAccountId] = churchAccountId.value
        }
    }

    companion object {
        // Fallback for missing or unparsable stored times
        private val DAWN_OF_TIME: OffsetDateTime = OffsetDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
    }
}
