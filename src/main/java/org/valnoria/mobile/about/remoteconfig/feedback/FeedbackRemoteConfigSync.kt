/*
 * Stores feedback credentials and pulls a feedback remote config, saving its base url into the
 * shared about-config preferences. setup writes both credentials and then runs the sync in the
 * same IO call, so the credentials are stored before any request. The sync reads its config url
 * from preferences, falling back to a built-in default, and logs failures instead of throwing
 * them.
 */
package org.valnoria.mobile.about.remoteconfig.feedback

import android.content.Context
import androidx.core.content.edit
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.withContext
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync

public class FeedbackRemoteConfigSync(context: Context) : AbstractRemoteConfigSync(context) {

    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)

    /**
     * Both credentials are written in one editor block, so they are stored together.
     */
    public suspend fun setup(encryptedUsername: String, encryptedPassword: String): Unit = withContext(Dispatchers.IO) {
        // kept encrypted; the feedback sender decrypts them when it sends
        aboutRemoteConfigPrefs.sharedPreferences.edit {
            putString("feedback_username", encryptedUsername)
            putString("feedback_password", encryptedPassword)
        }
        syncFeedbackIfExpired()
    }

    /**
     * Runs only when networkUtil.isConnected(true) is true; otherwise it logs a skip and changes
     * nothing.
     */
    suspend fun syncFeedbackIfExpired(): Unit = withContext(Dispatchers.IO) {
        if (networkUtil.isConnected(true)) {
            Logger.d("Starting sync for feedback remote config")
            try {
                // getString is declared nullable, so the same default is repeated after the elvis.
                val remoteConfigUrl = aboutRemoteConfigPrefs.sharedPreferences.getString("feedback_remote_config_url", "https://config.example/mobile/config/android/v1/feedback_prod.json")
                    ?: "https://config.example/mobile/config/android/v1/feedback_prod.json"
                requestConfig(remoteConfigUrl, FeedbackRemoteConfigDto.Companion.serializer() as KSerializer<FeedbackRemoteConfigDto>)?.let {
                    // Only a non-blank base url replaces the stored one
                    it.feedbackBaseUrl?.takeUnless { it.isBlank() }?.let {
                        aboutRemoteConfigPrefs.sharedPreferences.edit {
                            putString("feedback_base_url", it)
                        }
                    }
                }
                Logger.d("Finished syncing feedback remote config")
            } catch (e: Exception) {
                Logger.e("Unable to refresh feedback remote config", e)
            }

        } else {
            Logger.d("Feedback sync skipped")
        }
    }

}
