package org.valnoria.stream.ux.settings.tvwebview

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigValues
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.ui.LifeCycleViewModel

@HiltViewModel
class TvWebViewViewModel @Inject constructor(
    application: Application,
    val remoteConfig: RemoteConfig,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(), ViewModelNav by ViewModelNavImpl() {
    val aboutRemoteConfigValues = AboutRemoteConfigValues(application)

    /**
     * The URL stays null until a "url_id" is saved and mapped; with a null or unknown id the
     * screen has no URL. The help pages come from the remote config (as on the phone's help
     * screen), the legal ones from the about remote config.
     */
    val uiState = TvWebViewUiState(
        savedStateHandle.getStateFlow<String?>("url_id", null)
            .map { urlId ->
                when (urlId) {
                    "Faqs" -> remoteConfig.getString("quickStartAndFaqsUrl")
                    "TroubleStreaming" -> remoteConfig.getString("troubleStreamingUrl") + "?lang=eng"
                    else -> urlId?.let { aboutRemoteConfigValues.getUrl(it) }
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = null
            )
    )
}
