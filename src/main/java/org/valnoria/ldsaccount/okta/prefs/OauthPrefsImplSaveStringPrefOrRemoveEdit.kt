/*
 * Edit step that, when invoked with the MutablePreferences being edited, applies
 * impl.saveStringPrefOrRemove to one key and value.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class OauthPrefsImplSaveStringPrefOrRemoveEdit(
    private val impl: OauthPrefsImpl,
    private val key: Preferences.Key<String>,
    private val value: String?,
) {
    suspend operator fun invoke(preferences: MutablePreferences) = impl.saveStringPrefOrRemove(preferences, key, value)
}
