/*
 * Gives the TV main UI a theme flow, an optional dialog and an app-termination signal, and runs a
 * software update check once when created. The check first reads a locally stored requirements
 * override, falls back to the remote config string, and receives the dialog flow so it can publish
 * a dialog there. Its callback writes the termination flow, which the UI state carries alongside
 * the dialog.
 */
package org.valnoria.stream.ux.androidtv.main

import android.app.Application
import android.os.Build

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.valnoria.mobile.about.util.checkForUpdate
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.data.DisplayThemeType
import org.valnoria.stream.model.repository.SettingsRepository

@HiltViewModel
internal class TvMainViewModel @Inject constructor(
    private val application: Application,
    json: Json,
    private val remoteConfig: RemoteConfig,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * mapLatest { it } passes theme values through unchanged; SYSTEM_DEFAULT is the default handed
     * to stateInDefault.
     */
    val themeFlow: StateFlow<DisplayThemeType> =
        settingsRepository.devicePreferenceDataSource.themeFlow.mapLatest { it }.stateInDefault(viewModelScope, DisplayThemeType.SYSTEM_DEFAULT)

    /**
     * Null until the update check's callback runs, then set to "Finish".
     */
    val terminateAppFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    val dialogUiStateFlow: MutableStateFlow<DialogUiState?> = MutableStateFlow(null)

    /**
     * Built from the two mutable flows above, so values written by the update check appear in this
     * UI state.
     */
    val uiState = TvMainUiState(dialogUiStateFlow, terminateAppFlow)

    init {
        viewModelScope.launch {
            // first() reads only the current override; later changes to it are not observed by
            // this check.
            val minimumSoftwareRequirementsOverride =
                settingsRepository.devicePreferenceDataSource.minimumSoftwareRequirementsOverrideFlow.first()
            // A non-null override always takes precedence over the remote config key.
            val minimumSoftwareRequirementsJson =
                minimumSoftwareRequirementsOverride ?: remoteConfig.getString("minimumSoftwareRequirements")
            application.checkForUpdate(
                minimumSoftwareRequirementsJson,
                Build.VERSION.SDK_INT,
                dialogUiStateFlow
            ) {
                terminateAppFlow.value = "Finish"
            }
        }
    }
}
