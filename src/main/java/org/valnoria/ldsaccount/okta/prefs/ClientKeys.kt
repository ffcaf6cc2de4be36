/*
 * Fixed DataStore string keys for the client token and its expiration; unlike ChurchAccountKeys,
 * their names carry no account id.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal data class ClientKeys(
    val clientTokenExpiration: Preferences.Key<String> =
        stringPreferencesKey("CLIENT-TOKEN-EXP"),
    val clientToken: Preferences.Key<String> =
        stringPreferencesKey("CLIENT-TOKEN"),
)
