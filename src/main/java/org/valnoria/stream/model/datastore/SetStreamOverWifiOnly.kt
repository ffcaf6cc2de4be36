/*
 * Stores whether streaming is limited to wifi as a boolean preference, overwriting any earlier
 * setting with the constructor's value.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

class SetStreamOverWifiOnly(private val isEnabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DevicePreferenceDataSource.Keys.STREAM_OVER_WIFI_ONLY] = isEnabled
    }
}
