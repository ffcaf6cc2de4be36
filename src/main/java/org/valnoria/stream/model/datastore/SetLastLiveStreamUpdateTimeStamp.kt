/*
 * Stores the given string unchanged under the last-stream-update timestamp key, replacing any
 * earlier value without checking its format.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

class SetLastLiveStreamUpdateTimeStamp(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DevicePreferenceDataSource.Keys.LAST_STREAM_UPDATE_TIME_STAMP] = value
    }
}
