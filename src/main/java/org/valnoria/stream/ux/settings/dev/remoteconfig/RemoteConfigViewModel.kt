/*
 * Shows the remote config values as text lines that reload whenever refreshFlow fires. Each
 * refresh value goes to RemoteConfigViewModelCollector, which sets isRefreshingFlow, reloads the
 * config and emits the lines into state held in viewModelScope. That state starts from
 * emptyList().
 */
package org.valnoria.stream.ux.settings.dev.remoteconfig

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.stream.model.config.RemoteConfig

class RemoteConfigViewModel(
    val remoteConfig: RemoteConfig,
) : ViewModel() {

    /**
     * Collected inside the flow builder below, so each value it sends starts one reload round.
     */
    val refreshFlow = RefreshFlow()
    // Each refresh reloads the remote config and emits its values as "* key: value" lines
    private val remoteConfigListFlow = flow<List<String>> {
        refreshFlow.collect(RemoteConfigViewModelCollector(this, this@RemoteConfigViewModel))
    }.stateInDefault(viewModelScope, emptyList())

    /**
     * Only the collector writes this flag. It is true from the start of a reload until just before
     * the new lines are emitted.
     */
    val isRefreshingFlow = MutableStateFlow(false)

    /**
     * The third argument calls refresh(), which starts another reload round.
     */
    val uiState = RemoteConfigUiState(
        remoteConfigListFlow,
        isRefreshingFlow,
        { refreshFlow.refresh() },
    )
}
