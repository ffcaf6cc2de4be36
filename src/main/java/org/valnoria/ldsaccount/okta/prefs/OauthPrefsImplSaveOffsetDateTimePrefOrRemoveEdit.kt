/*
 * Edit step that converts an OffsetDateTime (possibly null) to a string with
 * impl.encodeOffsetDateTime and hands that string to impl.saveStringPrefOrRemove for one key.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.time.OffsetDateTime

class OauthPrefsImplSaveOffsetDateTimePrefOrRemoveEdit(
    private val impl: OauthPrefsImpl,
    private val key: Preferences.Key<String>,
    private val value: OffsetDateTime?,
) {
    suspend operator fun invoke(preferences: MutablePreferences) =
        impl.saveStringPrefOrRemove(preferences, key, impl.encodeOffsetDateTime(value))
}
