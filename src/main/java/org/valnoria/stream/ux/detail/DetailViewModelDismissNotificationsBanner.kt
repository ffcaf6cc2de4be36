/*
 * Launches a coroutine in the view model's scope that stores the notifications-permission dialog
 * preference.
 */
package org.valnoria.stream.ux.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DetailViewModel.onDismissNotificationsBanner() = viewModelScope.launch {
    settingsRepository.devicePreferenceDataSource.setNotificationsPermissionDialogPreference()
}
