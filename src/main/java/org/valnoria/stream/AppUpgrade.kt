/*
 * Compares the stored last-installed version code against zero and records this build's code,
 * blocking the calling thread until done.
 */
package org.valnoria.stream

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.stream.model.repository.SettingsRepository
import timber.log.Timber

class AppUpgrade(
    val settingsRepository: SettingsRepository
) {

    /**
     * Upgrades app versions.
     */
    fun upgradeApp() = runBlocking {
        // first() reads one value from the flow, then stops collecting.
        val previousVersionCode = settingsRepository.devicePreferenceDataSource.lastInstalledVersionCodeFlow.first()
        Timber.i("Checking for app upgrade from [%d]", previousVersionCode)

        // Zero marks a fresh install, so no upgrade step applies.
        if (previousVersionCode == 0) {
            Timber.i("Skipping app upgrade on fresh install")
            // version code of this build
            settingsRepository.setLastInstalledVersionCodeAsync(1603)
            return@runBlocking
        }

        settingsRepository.setLastInstalledVersionCodeAsync(1603)
    }
}
