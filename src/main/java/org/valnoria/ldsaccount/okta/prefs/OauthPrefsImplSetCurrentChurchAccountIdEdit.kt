/*
 * Edit step that writes the given string to the current church account id key, overwriting any
 * previous value.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences

class OauthPrefsImplSetCurrentChurchAccountIdEdit(
    private val impl: OauthPrefsImpl,
    private val churchAccountId: String,
) {
    suspend operator fun invoke(preferences: MutablePreferences) =
        preferences.set(impl.authManagerKeys.currentChurchAccountId, churchAccountId)
}
