package org.valnoria.mobile.about.ux.about

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.legal.DefaultLegalConfiguration
import org.valnoria.mobile.about.remoteconfig.legal.LegalRemoteConfigSync
import org.valnoria.mobile.about.util.AboutUtil
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.stream.R

@Suppress("unused")
class AboutViewModel(application: Application) : AndroidViewModel(application) {

    private val legalRemoteConfigSync = LegalRemoteConfigSync(application)
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(application)
    val aboutUtil = AboutUtil(application)
    val aboutPrefs by lazy { AboutPrefs(application) }
    /**
     * This is read once on first use and cached, so a later locale change does not alter the lang
     * parameter; for English it is typically "eng", giving "<url>?lang=eng".
     */
    private val iso3Lang: String by lazy { Locale.getDefault().isO3Language }

    /**
     * Reading this at construction forces the lazy aboutPrefs to be created right away.
     */
    val appInstanceId: String = aboutPrefs.appInstanceId

    private val copyrightFlow = MutableStateFlow(
        Copyright(aboutRemoteConfigPrefs.sharedPreferences.getInt("copyright_year", DefaultLegalConfiguration.COPYRIGHT_YEAR))
    )

    private val _privacyUrlFlow: MutableStateFlow<Privacy> = MutableStateFlow(
        Privacy(
            aboutRemoteConfigPrefs.privacyUpdated,
            "${aboutRemoteConfigPrefs.privacyPolicyUrl}?lang=${iso3Lang}"
        )
    )
    val privacyUrlFlow: StateFlow<Privacy> = _privacyUrlFlow.asStateFlow()

    private val _termsUrlFlow: MutableStateFlow<Terms> = MutableStateFlow(
        Terms(
            aboutRemoteConfigPrefs.termsUpdated,
            "${aboutRemoteConfigPrefs.termsUseUrl}?lang=${iso3Lang}"
        )
    )
    val termsUrlFlow: StateFlow<Terms> = _termsUrlFlow.asStateFlow()

    /**
     * A null year gives an empty notice; otherwise the year is formatted into the string resource,
     * so 2024 is passed as "2024". mapLatest drops a pending mapping when a newer year arrives,
     * and "" is exposed until the first mapping runs.
     */
    val copyrightNoticeFlow: StateFlow<String?> = copyrightFlow.mapLatest { copyright ->
        copyright.year?.let {
            application.getString(R.string.about_iri_copyright, "$it")
        } ?: ""
    }.stateInDefault(
        scope = viewModelScope,
        initialValue = "",
    )

    private val _acknowledgementsIsVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val acknowledgementsIsVisibleFlow: StateFlow<Boolean> = _acknowledgementsIsVisibleFlow.asStateFlow()

    private val _htmlAcknowledgementsFlow: MutableStateFlow<String> = MutableStateFlow("")
    val htmlAcknowledgementsFlow: StateFlow<String> = _htmlAcknowledgementsFlow.asStateFlow()

    // Refreshes the legal config if expired, then rebuilds the privacy and terms URLs and the copyright year
    fun syncLegal() {
        // This runs in viewModelScope, so if the ViewModel is cleared mid-sync the flows keep
        // their earlier values.
        viewModelScope.launch {
            // This suspends until the sync finishes, so the URLs and the year below are rebuilt
            // from the refreshed prefs.
            legalRemoteConfigSync.syncLegalIfExpired()
            with(aboutRemoteConfigPrefs) {
                _privacyUrlFlow.value = Privacy(privacyUpdated, "${privacyPolicyUrl}?lang=${iso3Lang}")
                _termsUrlFlow.value = Terms(termsUpdated, "${termsUseUrl}?lang=${iso3Lang}")
                copyrightFlow.value = Copyright(sharedPreferences.getInt("copyright_year", DefaultLegalConfiguration.COPYRIGHT_YEAR))
            }
        }
    }
}
