/*
 * Writes the language string unchanged under Keys.USER_LANGUAGE.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource.Keys

class SetUserLanguageLambda(
    val iso3Language: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Saved as given, with no check of format; an empty string is written too.
        preferences[Keys.USER_LANGUAGE] = iso3Language
    }
}
