/*
 * Binds a lane to the UI state, so invoking the action later calls onTvServiceLaneClicked with
 * that lane.
 */
package org.valnoria.stream.ux.settings

import org.valnoria.stream.model.data.StreamServiceLane

class TvSettingsServiceLaneAction(
    private val uiState: SettingsUiState,
    private val lane: StreamServiceLane
) {
    operator fun invoke() {
        uiState.onTvServiceLaneClicked(lane)
    }
}
