package org.valnoria.mobile.about.remoteconfig

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.remoteconfig.legal.LegalRemoteConfigSync

class AboutRemoteConfigValues(
    context: Context
) {
    /**
     * Uppercased three-letter ISO 639 language of the default locale, resolved on first use.
     */
    private val iso3Lang by lazy { Locale.getDefault().isO3Language.uppercase() }

    private val legalRemoteConfigSync = LegalRemoteConfigSync(context)
    val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)

    init {
        // The sync runs on Default off the main thread and is tied to the process lifecycle, not
        // to this object.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            legalRemoteConfigSync.syncLegalIfExpired()
        }
    }

    /**
     * The address of a legal page by its url id (TvWebViewRoute.UrlType's name), in the default
     * locale's language; null for any other id.
     */
    fun getUrl(urlId: String): String? = when (urlId) {
        "PrivacyPolicy" -> "${aboutRemoteConfigPrefs.privacyPolicyUrl}?lang=$iso3Lang"
        "TermsOfUse" -> "${aboutRemoteConfigPrefs.termsUseUrl}?lang=$iso3Lang"
        else -> null
    }
}
