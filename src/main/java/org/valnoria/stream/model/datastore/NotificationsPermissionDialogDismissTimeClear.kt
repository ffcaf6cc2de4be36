/*
 * Writes an empty string to the notification permission dialog dismiss-time key, overwriting any
 * stored value instead of removing the key.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

class NotificationsPermissionDialogDismissTimeClear : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DevicePreferenceDataSource.Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME] =
            ""
    }
}
