/*
 * Builds the DataStore string keys for one church account, one key per stored field. Each key name
 * ends with the account id's value, so the entries of different accounts stay apart in a single
 * preferences store.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

/**
 * Every key defaults from id, and passing a value overrides it. Example: an id whose value is abc
 * gives keys such as ACCESS-TOKEN-abc and USERNAME-abc. Expiration times use String keys too, so
 * they must be encoded before storage. Two instances built from the same id compare equal, because
 * data class equality covers every property.
 */
internal data class ChurchAccountKeys(
    val id: ChurchAccountId,
    val churchAccountId: Preferences.Key<String> =
        stringPreferencesKey("CHURCH-ACCOUNT-ID-${id.value}"),
    val username: Preferences.Key<String> =
        stringPreferencesKey("USERNAME-${id.value}"),
    val accessTokenExpiration: Preferences.Key<String> =
        stringPreferencesKey("ACCESS-TOKEN-EXP-${id.value}"),
    val idTokenExpiration: Preferences.Key<String> =
        stringPreferencesKey("ID-TOKEN-EXP-${id.value}"),
    val refreshTokenInactiveExpiration: Preferences.Key<String> =
        stringPreferencesKey("REFRESH-TOKEN-INACTIVE-EXP-${id.value}"),
    val refreshTokenExpiration: Preferences.Key<String> =
        stringPreferencesKey("REFRESH-TOKEN-EXP-${id.value}"),
    val accessToken: Preferences.Key<String> =
        stringPreferencesKey("ACCESS-TOKEN-${id.value}"),
    val idToken: Preferences.Key<String> =
        stringPreferencesKey("ID-TOKEN-${id.value}"),
    val refreshToken: Preferences.Key<String> =
        stringPreferencesKey("REFRESH-TOKEN-${id.value}"),
    val displayName: Preferences.Key<String> =
        stringPreferencesKey("DISPLAY-NAME-${id.value}"),
    val userEmail: Preferences.Key<String> =
        stringPreferencesKey("USER-EMAIL-${id.value}"),
    val churchCmisId: Preferences.Key<String> =
        stringPreferencesKey("CHURCH-CMIS-ID-${id.value}"),
    val churchCmisUuid: Preferences.Key<String> =
        stringPreferencesKey("CHURCH-CMIS-UUID-${id.value}"),
)
