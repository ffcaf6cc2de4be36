/*
 * Stores the moment of the call as the notification permission dialog dismiss time.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import java.time.OffsetDateTime
import java.time.ZoneId

class NotificationsPermissionDialogDismissTimeNow : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // With a UTC offset, OffsetDateTime.toString ends in "Z", so every stored time uses the
        // same zone.
        preferences[DevicePreferenceDataSource.Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME] =
            OffsetDateTime.now(ZoneId.of("UTC")).toString()
    }
}
