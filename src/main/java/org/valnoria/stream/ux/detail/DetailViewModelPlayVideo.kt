package org.valnoria.stream.ux.detail

import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import org.valnoria.stream.ux.dialog.dismissDialog

/**
 * Stops any current playback, then either opens a downloaded video locally or runs the streaming
 * checks before launching the player.
 */
private suspend fun DetailViewModel.playVideo() {
    val isPlaying = mediaBrowserManager.isPlayingFlow.first()
    // Only an active session is stopped, so nothing plays over the new video.
    if (isPlaying) {
        mediaBrowserManager.controller?.stop()
    }

    // A null detail means nothing is loaded yet, so the call does nothing.
    detailFlow.value?.let { detail ->
        if (detail.source == Detail.Source.DOWNLOAD) {
            // The id is URL-encoded so characters like "/" cannot break the route path.
            navigate("video/" + URLEncoder.encode(detail.id, "utf-8"), false)
        } else {
            // Streaming may be blocked or need a warning depending on the connection and the user's settings
            checkRestrictions(
                settingsRepository.devicePreferenceDataSource.isStreamOverWifiOnlyEnabledFlow,
                settingsRepository.devicePreferenceDataSource.isCellularStreamingWarningEnabledFlow,
                networkUtil.isConnected(false),
                networkUtil.isConnected(true),
                ::onSettingsClick,
                ::onConfirmVideoDownload,
                { dismissDialog(dialogUiStateFlow) },
            ) {
                launchPlayerForDetail(detail)
            }
        }
    }
}
