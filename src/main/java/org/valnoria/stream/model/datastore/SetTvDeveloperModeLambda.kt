/*
 * Writes the given flag under Keys.TV_DEV_MODE when run as the transform of a Preferences
 * DataStore edit.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource.Keys

class SetTvDeveloperModeLambda(
    val enabled: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[Keys.TV_DEV_MODE] = enabled
    }
}
