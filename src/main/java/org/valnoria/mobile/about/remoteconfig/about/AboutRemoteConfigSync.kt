/*
 * Runs on the IO dispatcher, so callers may call it from the main thread. When a network is
 * connected, it reads the about config's address from preferences, requests and decodes the
 * config, and writes the addresses the config carries back into the same preferences. Exceptions
 * are logged, not thrown.
 */
package org.valnoria.mobile.about.remoteconfig.about

import androidx.core.content.edit
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * Syncs the about remote config and stores the addresses it names (the legal config, the app
 * list) in the about remote config preferences, as the feedback and legal syncs do theirs.
 */
suspend fun AboutRemoteConfig.syncAboutIfExpired(): Unit = withContext(Dispatchers.IO) {
    // Without a connection nothing is requested, and the stored addresses stay as they were.
    if (networkUtil.isConnected(true)) {
        Logger.d("Starting sync for about remote config")
        try {
            // A stored address overrides the built-in default; the elvis covers getString's
            // nullable result.
            val remoteConfigUrl = aboutRemoteConfigPrefs.sharedPreferences.getString("about_remote_config_url", "https://config.example/mobile/config/android/v1/about_prod.json")
                ?: "https://config.example/mobile/config/android/v1/about_prod.json"
            // A null result leaves the stored values untouched; each field missing from the config
            // keeps its stored value.
            requestConfig(remoteConfigUrl, AboutRemoteConfigDto.Companion.serializer() as KSerializer<AboutRemoteConfigDto>)?.let {
                // The core-ktx edit applies the changes asynchronously rather than committing
                // them.
                aboutRemoteConfigPrefs.sharedPreferences.edit {
                    it.legalRemoteConfigUrl?.let { url -> putString("legal_remote_config_url", url) }
                    it.appListLanguagesUrl?.let { url -> putString("app_list_languages_url", url) }
                    it.appListBaseUrl?.let { url -> putString("app_list_base_url", url) }
                }
            }
            Logger.d("Finished syncing about remote config")
        } catch (e: Exception) {
            Logger.e("Unable to refresh about remote config", e)
        }
    } else {
        Logger.d("About sync skipped")
    }
}
