/*
 * Saves the given theme into a preferences edit under Keys.THEME.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.stream.model.data.DisplayThemeType
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource.Keys

class SetThemeLambda(
    val theme: DisplayThemeType
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Stored as theme.toString(), so the saved text follows whatever that method returns.
        preferences[Keys.THEME] = theme.toString()
    }
}
