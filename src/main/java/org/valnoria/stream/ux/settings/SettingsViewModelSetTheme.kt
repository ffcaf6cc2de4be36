/*
 * Forwards a chosen display theme to the device preference data source's setTheme.
 */
package org.valnoria.stream.ux.settings

import org.valnoria.stream.model.data.DisplayThemeType

suspend fun SettingsViewModel.setTheme(theme: DisplayThemeType) {
    settingsRepository.devicePreferenceDataSource.setTheme(theme)
}
