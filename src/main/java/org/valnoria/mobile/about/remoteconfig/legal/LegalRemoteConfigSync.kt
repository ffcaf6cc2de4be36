package org.valnoria.mobile.about.remoteconfig.legal

import android.content.Context
import androidx.core.content.edit
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfig
import org.valnoria.mobile.about.remoteconfig.about.syncAboutIfExpired

public class LegalRemoteConfigSync(context: Context) : AbstractRemoteConfigSync(context.applicationContext) {

    private val aboutRemoteConfig = AboutRemoteConfig(context)
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)

    suspend fun syncLegalIfExpired(): Unit = withContext(Dispatchers.IO) {
        // The about sync runs before the connectivity check, so it is attempted even when this
        // sync is then skipped.
        aboutRemoteConfig.syncAboutIfExpired()
        if (networkUtil.isConnected(true)) {
            Logger.d("Starting sync for legal remote config...")
            try {
                val remoteConfigUrl = aboutRemoteConfigPrefs.sharedPreferences.getString("legal_remote_config_url", "https://config.example/mobile/Config/legal/v2/legal.json")
                    ?: "https://config.example/mobile/Config/legal/v2/legal.json"
                // checkNotNull turns a null config into an IllegalStateException, which the catch
                // below logs, so no field is written.
                checkNotNull(requestConfig(remoteConfigUrl, LegalRemoteConfigDto.serializer())) {
                    "Unable to find or parse the required configuration"
                }.let {
                    // Fields missing from the remote config keep their stored values
                    val privacyPolicyUrl = it.privacyPolicyUrl ?: aboutRemoteConfigPrefs.privacyPolicyUrl

                    aboutRemoteConfigPrefs.sharedPreferences.edit { putString("privacy_policy_url", privacyPolicyUrl) }

                    val privacyUpdated = it.privacyUpdated ?: aboutRemoteConfigPrefs.privacyUpdated
                    aboutRemoteConfigPrefs.sharedPreferences.edit { putString("privacy_updated", privacyUpdated) }

                    val termsUseUrl = it.termsOfUseUrl ?: aboutRemoteConfigPrefs.termsUseUrl
                    aboutRemoteConfigPrefs.sharedPreferences.edit { putString("terms_use_url", termsUseUrl) }

                    val termsUpdated = it.termsUpdated ?: aboutRemoteConfigPrefs.termsUpdated
                    aboutRemoteConfigPrefs.sharedPreferences.edit { putString("terms_updated", termsUpdated) }

                    val copyrightYear =
                        it.copyrightYear ?: aboutRemoteConfigPrefs.sharedPreferences.getInt(
                            "copyright_year",
                            DefaultLegalConfiguration.COPYRIGHT_YEAR
                        )
                    aboutRemoteConfigPrefs.sharedPreferences.edit { putInt("copyright_year", copyrightYear) }
                }
                Logger.d("Finished syncing legal remote config")
            } catch (e: Exception) {
                Logger.e("Unable to refresh legal remote config", e)
            }

        } else {
            Logger.d("Legal sync skipped")
        }
    }

}
