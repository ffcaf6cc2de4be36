/*
 * Persists TV developer mode as on; nothing here ever turns it off.
 */
package org.valnoria.stream.ux.settings

suspend fun SettingsViewModel.onRegisterKeyReleaseBody() {
    settingsRepository
        .devicePreferenceDataSource
        .setTvDeveloperMode(true)
}
