/*
 * Changes the notification preference in a coroutine on viewModelScope. When disabling, it cancels
 * the upcoming event worker first.
 */
package org.valnoria.stream.ux.settings.notification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun NotificationViewModel.setUpcomingLiveBroadcastNotification(isEnabled: Boolean) {
    viewModelScope.launch {
        // Enabling never schedules the worker here; only disabling touches workScheduler.
        if (!isEnabled) {
            workScheduler.cancelUpcomingEventWorker()
        }

        settingsRepository.devicePreferenceDataSource.setUpcomingLiveBroadcastNotification(isEnabled)
    }
}
