/*
 * Builds the streaming and downloading settings state by turning four device-preference flows into
 * values held in viewModelScope, each given false as its default. It pairs them with four
 * callbacks that write the matching preference back and one that navigates up through the
 * delegated ViewModelNav. The screen reads the current values and sends changes through uiState.
 */
package org.valnoria.stream.ux.settings.streaming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.stream.model.repository.SettingsRepository

class StreamingAndDownloadingViewModel(
    val settingsRepository: SettingsRepository,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {
    /**
     * Arguments are positional, so swapping two of them would pair a setting with the wrong flow
     * or setter.
     */
    val uiState: StreamingAndDownloadingUiState = StreamingAndDownloadingUiState(
        settingsRepository.devicePreferenceDataSource.isStreamOverWifiOnlyEnabledFlow.stateInDefault(
            viewModelScope,
            false
        ),
        settingsRepository.devicePreferenceDataSource.isCellularStreamingWarningEnabledFlow.stateInDefault(
            viewModelScope,
            false
        ),
        settingsRepository.devicePreferenceDataSource.isDownloadOverWifiOnlyEnabledFlow.stateInDefault(
            viewModelScope,
            false
        ),
        settingsRepository.devicePreferenceDataSource.isCellularDownloadWarningEnabledFlow.stateInDefault(
            viewModelScope,
            false
        ),
        {
            // Each write starts its own coroutine in viewModelScope, so the callback returns at
            // once and an unfinished write is cancelled with the view model.
            viewModelScope.launch {
                settingsRepository.devicePreferenceDataSource.setStreamOverWifiOnly(it)
            }
        },
        {
            viewModelScope.launch {
                settingsRepository.devicePreferenceDataSource.setCellularStreamingWarning(it)
            }
        },
        {
            viewModelScope.launch {
                settingsRepository.devicePreferenceDataSource.setDownloadOverWifiOnly(it)
            }
        },
        {
            viewModelScope.launch {
                settingsRepository.devicePreferenceDataSource.setCellularDownloadWarning(it)
            }
        },
        { navigateUp() }
    )
}
