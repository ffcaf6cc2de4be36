/*
 * Starts playback of the current detail after stopping any media that is already playing.
 * Downloaded items go straight to the video route. Streamed items pass network and preference
 * checks that may show a dialog instead of playing. The dialog buttons are
 * DetailViewModelDialogAction cases whose follow-ups reuse launchPlayerForDetail or open the
 * streaming settings.
 */
package org.valnoria.stream.ux.detail

import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import org.valnoria.stream.R
import org.valnoria.stream.util.StreamRestrictionsUtil
import org.valnoria.stream.ux.dialog.showMessageDialog

internal suspend fun DetailViewModel.playVideo() {
    // first() reads the playing state once instead of observing it.
    val isPlaying = mediaBrowserManager.isPlayingFlow.first()
    if (isPlaying) {
        mediaBrowserManager.controller?.stop()
    }

    // With no detail loaded, nothing happens beyond stopping playback.
    detailFlow.value?.let { detail ->
        if (detail.source == Detail.Source.DOWNLOAD) {
            // The id is URL-encoded so it stays one route segment; e.g. "a b/c" becomes "a+b%2Fc".
            navigate("video/" + URLEncoder.encode(detail.id, "utf-8"), false)
        } else {
            // Streaming may be blocked or need a warning depending on the connection and the user's settings
            // The dialogs' buttons: 8 opens the streaming settings, 6 plays, 7 closes.
            StreamRestrictionsUtil.checkRestrictions(
                settingsRepository.devicePreferenceDataSource.isStreamOverWifiOnlyEnabledFlow,
                settingsRepository.devicePreferenceDataSource.isCellularStreamingWarningEnabledFlow,
                isConnected = networkUtil.isConnected(true),
                isWifiConnected = networkUtil.isConnected(false),
                onNoInternetConnection = ::showNoInternetConnectionDialog,
                onStreamOverWifiOnly = {
                    showMessageDialog(dialogUiStateFlow, R.string.event_no_wifi_network, R.string.event_no_wifi_video_network_message,
                        R.string.event_cellular_network_settings, R.string.ok, DetailViewModelDialogAction(this, 8), DetailViewModelDialogAction(this, 7))
                },
                onNotStreamable = {
                    showMessageDialog(dialogUiStateFlow, R.string.event_stream_over_cellular_warning, R.string.event_stream_over_cellular_warning_message,
                        R.string.dialog_continue, R.string.cancel, DetailViewModelDialogAction(this, 6), DetailViewModelDialogAction(this, 7))
                },
            ) {
                // This trailing lambda is handed to checkRestrictions apart from the three
                // restriction callbacks above.
                launchPlayerForDetail(detail)
            }
        }
    }
}
