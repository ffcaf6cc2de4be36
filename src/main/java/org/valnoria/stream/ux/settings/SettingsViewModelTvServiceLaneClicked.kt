/*
 * Passes the chosen stream service lane to the settings repository's setStreamServiceLaneFlow.
 */
package org.valnoria.stream.ux.settings

import org.valnoria.stream.model.data.StreamServiceLane

suspend fun SettingsViewModel.tvServiceLaneClicked(lane: StreamServiceLane) {
    settingsRepository.setStreamServiceLaneFlow(lane)
}
