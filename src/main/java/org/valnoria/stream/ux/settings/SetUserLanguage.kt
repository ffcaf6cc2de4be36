/*
 * Passes a chosen user language to the view model's settings repository.
 */
package org.valnoria.stream.ux.settings

suspend fun SettingsViewModel.setUserLanguage(userLanguage: String) {
    settingsRepository.setUserLanguage(userLanguage)
}
