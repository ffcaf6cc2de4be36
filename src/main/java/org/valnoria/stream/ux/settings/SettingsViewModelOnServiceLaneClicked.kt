package org.valnoria.stream.ux.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.stream.model.data.StreamServiceLane

private suspend fun SettingsViewModel.onServiceLaneClickedBody() {
    val model = this
    // Reads only the current value once, so the dialog preselects the lane saved at open time and
    // does not follow later changes.
    val currentServiceLane = settingsRepository.devicePreferenceDataSource.streamServiceLaneFlow.first()

    // One radio item per enum constant, labelled with the constant name, so a new lane appears
    // here with no other change.
    val dialogItems =
        StreamServiceLane.values().map { lane -> RadioDialogDataItem(lane) { lane.name } }

    dialogUiStateFlow.value =
        RadioDialogUiState(
            RadioDialogDataItems(dialogItems, currentServiceLane),
            { },
            { lane: StreamServiceLane ->
                viewModelScope.launch {
                    // The save runs in its own coroutine; the dialog is dismissed right away
                    // without waiting for it to finish.
                    settingsRepository.setStreamServiceLaneFlow(lane)
                }
                dismissDialog(model, dialogUiStateFlow)
            },
            { ->
                dismissDialog(model, dialogUiStateFlow)
            },
            { ->
                dismissDialog(model, dialogUiStateFlow)
            }
        )
}
