/*
 * Writes the constructor's stage plus one to the notification permission dialog stage key and
 * ignores whatever is already stored, so stage 2 writes 3.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

class NotificationsPermissionDialogStageIncrement(private val stage: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DevicePreferenceDataSource.Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] = stage + 1
    }
}
