/*
 * Stores the given stream service lane as the text of its name property, not the object itself, so
 * reading it back needs a lookup by that name.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.stream.model.data.StreamServiceLane

class SetStreamServiceLane(private val value: StreamServiceLane) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DevicePreferenceDataSource.Keys.STREAM_SERVICE_LANE] = value.name
    }
}
