/*
 * Exposes whether upcoming live broadcast notifications are enabled. It lets the screen change
 * that setting or go back. Back navigation comes from ViewModelNavImpl through delegation.
 */
package org.valnoria.stream.ux.settings.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.work.WorkScheduler

class NotificationViewModel(
    val settingsRepository: SettingsRepository,
    val workScheduler: WorkScheduler
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Held as state in viewModelScope. It reads false until the preference flow supplies a value.
     */
    private val flow = settingsRepository.devicePreferenceDataSource.isUpcomingLiveBroadcastNotificationEnabledFlow.stateInDefault(viewModelScope, false)

    val uiState = NotificationUiState(
        flow,
        { popBackStack() },
        { isEnabled: Boolean -> setUpcomingLiveBroadcastNotification(isEnabled) },
    )
}
