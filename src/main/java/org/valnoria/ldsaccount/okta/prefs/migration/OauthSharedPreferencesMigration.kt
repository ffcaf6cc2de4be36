/*
 * Copies legacy SharedPreferences entries into DataStore preferences during migration. Each helper
 * reads one string by its old key and stores it under a typed Preferences key, decrypting first
 * where asked, and skips empty results.
 */
package org.valnoria.ldsaccount.okta.prefs.migration

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

object OauthSharedPreferencesMigration {

    /**
     * These are the old SharedPreferences key names: five expirations, four tokens and six user
     * fields.
     */
    val KEYS: Set<String> = setOf(
        "accessTokenExpiration",
        "idTokenExpiration",
        "refreshTokenInactiveExpiration",
        "refreshTokenExpiration",
        "clientTokenExpiration",
        "accessToken",
        "idToken",
        "clientToken",
        "refreshToken",
        "username",
        "displayName",
        "churchAccountId",
        "userEmail",
        "churchCmisId",
        "churchCmisUuid"
    )

    fun migrateEncryptedStringPref(
        sharedPrefsKey: String,
        prefKey: Preferences.Key<String>,
        sharedPrefs: SharedPreferencesView,
        currentData: MutablePreferences
    ) {
        val value = sharedPrefs.getString(sharedPrefsKey)
        // getString yields null for an absent key, so decrypt is called on a nullable receiver.
        val decrypted = value.decrypt()
        // A null or blank result leaves any value already in currentData unchanged.
        if (!decrypted.isNullOrBlank()) {
            currentData[prefKey] = decrypted
        }
    }

    fun migrateStringPref(
        sharedPrefsKey: String,
        prefKey: Preferences.Key<String>,
        sharedPrefs: SharedPreferencesView,
        currentData: MutablePreferences
    ) {
        // The same rule applies here without decryption, and the stored text is copied as is.
        sharedPrefs.getString(sharedPrefsKey).let { value ->
            if (!value.isNullOrBlank()) {
                currentData[prefKey] = value
            }
        }
    }
}
