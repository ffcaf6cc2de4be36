/*
 * Stores the notification flag under Keys.UPCOMING_LIVE_BROADCAST_NOTIFICATION; as a suspend
 * (MutablePreferences) -> Unit, an instance can serve as a DataStore edit block.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource.Keys

class SetUpcomingLiveBroadcastNotificationLambda(val isEnabled: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[Keys.UPCOMING_LIVE_BROADCAST_NOTIFICATION] = isEnabled
    }
}
