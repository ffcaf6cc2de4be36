/*
 * Builds a radio dialog that lists every stream service lane, with the stored lane passed as the
 * current value, and publishes it through dialogUiStateFlow. Choosing a lane saves it in a
 * coroutine and closes the dialog, while the other two callbacks only close it.
 */
package org.valnoria.stream.ux.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dialogText
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.stream.model.data.StreamServiceLane

suspend fun SettingsViewModel.onServiceLaneClickedBody() {
    // Reads a single value, so the dialog shows the lane stored when it opens and ignores later
    // changes.
    val currentServiceLane = settingsRepository.devicePreferenceDataSource.streamServiceLaneFlow.first()

    // Each enum constant becomes one item, labelled by its name, in declaration order.
    val dialogItems =
        StreamServiceLane.values().mapTo(ArrayList()) { lane -> RadioDialogDataItem(lane, dialogText { lane.name }) }

    dialogUiStateFlow.value =
        RadioDialogUiState(
            RadioDialogDataItems(dialogItems, currentServiceLane),
            dialogText(SettingsText.lane),
            { lane: StreamServiceLane ->
                viewModelScope.launch {
                    settingsRepository.setStreamServiceLaneFlow(lane)
                }
                // Runs at once, without waiting for the launched save to finish.
                dismissDialog(dialogUiStateFlow)
            },
            { ->
                dismissDialog(dialogUiStateFlow)
            },
            { ->
                dismissDialog(dialogUiStateFlow)
            }
        )
}
