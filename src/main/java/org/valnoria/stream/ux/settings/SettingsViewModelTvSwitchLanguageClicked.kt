/*
 * Hands the selected iso3Language code unchanged to the settings repository's setUserLanguage.
 */
package org.valnoria.stream.ux.settings

suspend fun SettingsViewModel.tvSwitchLanguageClicked(iso3Language: String) {
    settingsRepository.setUserLanguage(iso3Language)
}
