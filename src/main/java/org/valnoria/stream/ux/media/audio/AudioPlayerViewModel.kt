/*
 * Connects the audio player UI to a MediaBrowserManager and starts playback only after a network
 * and settings check. Each manager flow is turned into a state flow scoped to this view model,
 * with a false or empty starting value. These flows are bundled with control callbacks into one
 * PlayerUiState for the UI. Dialogs are shown and cleared by writing to the shared
 * dialogUiStateFlow. Any controller command does nothing while the manager has no controller.
 */
package org.valnoria.stream.ux.media.audio

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.resources.MR
import org.valnoria.stream.util.StreamRestrictionsUtil
import org.valnoria.stream.ux.detail.Detail
import org.valnoria.stream.ux.dialog.DialogUiState
import org.valnoria.stream.ux.dialog.dismissDialog
import org.valnoria.stream.ux.dialog.showMessageDialog
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingRoute

class AudioPlayerViewModel(
    private val mediaBrowserManager: MediaBrowserManager,
    private val settingsRepository: SettingsRepository,
    private val networkUtil: NetworkUtil,
) : ViewModel(
), ViewModelNav by ViewModelNavImpl() {

    /**
     * Null means no dialog is showing. This same instance goes to PlayerUiState and to every
     * showMessageDialog and dismissDialog call, so the UI always sees the current dialog.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Held once so that isShowingFlow and the exposed isPlayingFlow read the same stream. It
     * reports false until the manager emits.
     */
    private val isPlayingFlow = mediaBrowserManager.isPlayingFlow.stateInDefault(
        scope = viewModelScope,
        initialValue = false
    )

    /**
     * A paused player in STATE_READY still counts as showing, while STATE_IDLE or STATE_ENDED with
     * no playback hides it. onPlayPause checks the controller's live isPlaying rather than
     * isPlayingFlow, so a lagging flow cannot invert the toggle.
     */
    val playerUiState = PlayerUiState(
        areControlsEnabledFlow = mediaBrowserManager.areControlsEnabledFlow.stateInDefault(
            scope = viewModelScope,
            initialValue = false
        ),
        // active while playing, ready or buffering
        isShowingFlow = combine(
            mediaBrowserManager.playbackStateFlow,
            isPlayingFlow,
        ) { playbackState, isPlaying ->
            isPlaying || playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING
        }.stateInDefault(
            scope = viewModelScope,
            initialValue = false
        ),
        isPlayingFlow = isPlayingFlow,
        progressStateFlow = mediaBrowserManager.progressStateFlow.stateInDefault(
            scope = viewModelScope,
            initialValue = ProgressState()
        ),
        currentItemFlow = mediaBrowserManager.currentItemFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        onSetBroadcastPosition = mediaBrowserManager::onSetBroadcastPosition,
        onSkipPreviousBroadcast = mediaBrowserManager::onSkipPreviousBroadcast,
        onSkipNextBroadcast = mediaBrowserManager::onSkipNextBroadcast,
        onPlayPause = { mediaBrowserManager.controller?.let { if (it.isPlaying) it.pause() else it.play() } },
        onStop = { mediaBrowserManager.controller?.stop() },
    )

    /**
     * Builds a one-item MediaItem: the detail's id becomes the media id, its url is placed in the
     * request metadata as the URI, and its title goes into the media metadata.
     */
    private fun playAudioTrack(detail: Detail) {
        // A null url is replaced with an empty string before parsing, so the item is still built
        // instead of skipped.
        val uri = detail.url.orEmpty().toUri()
        val mediaItem = MediaItem.Builder()
            .setMediaId(detail.id)
            .setRequestMetadata(
                MediaItem.RequestMetadata.Builder()
                    .setMediaUri(uri)
                    .build()
            )
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(detail.title)
                    .build()
            )
            .build()

        // When the controller is null, nothing plays and currentItemFlow is left unchanged.
        mediaBrowserManager.controller?.let { controller ->
            controller.playWhenReady = true
            // Replaces the whole playlist with this single item. The item must be set before
            // prepare() so there is something to load.
            controller.setMediaItems(listOf(mediaItem))
            controller.prepare()
            // Moves to the item's default start position, so a replayed track does not resume
            // where it last stopped.
            controller.seekToDefaultPosition()
            controller.play()

            // Updated here so the UI's current item matches what was just queued.
            mediaBrowserManager.currentItemFlow.value = mediaItem
        }
    }

    /**
     * Runs the restriction check in viewModelScope, where it is cancelled with the view model.
     * StreamRestrictionsUtil picks the outcome through the callbacks below.
     */
    fun playTrack(detail: Detail) {
        viewModelScope.launch {
            StreamRestrictionsUtil.checkRestrictions(
                isStreamOverWifiOnlyEnabledFlow = settingsRepository.devicePreferenceDataSource.isStreamOverWifiOnlyEnabledFlow,
                isCellularStreamingWarningEnabledFlow = settingsRepository.devicePreferenceDataSource.isCellularStreamingWarningEnabledFlow,
                isWifiConnected = networkUtil.isConnected(false),
                isConnected = networkUtil.isConnected(true),
                onNoInternetConnection = { showNoInternetConnectionDialog() },
                onStreamOverWifiOnly = { showStreamOverWifiOnlyDialog() },
                onNotStreamable = {
                    showMessageDialog(
                        dialogUiStateFlow = dialogUiStateFlow,
                        titleResource = MR.strings.audio_not_streamable_title,
                        messageResource = MR.strings.audio_not_streamable_message,
                        affirmResource = MR.strings.audio_not_streamable_affirm1,
                        dismissResource = MR.strings.audio_not_streamable_dismiss,
                        onAffirm = {
                            dismissDialog(dialogUiStateFlow)
                            playAudioTrack(detail)
                        },
                        onDismiss = {
                            dismissDialog(dialogUiStateFlow)
                        }
                    )
                },
                onPlayMedia = {
                    playAudioTrack(detail)
                }
            )
        }
    }

    /**
     * Shows a single OK button that only clears the dialog.
     */
    internal fun showNoInternetConnectionDialog() {
        showMessageDialog(
            dialogUiStateFlow = dialogUiStateFlow,
            titleResource = MR.strings.no_internet_connection_title,
            messageResource = MR.strings.no_internet_connection_message,
            affirmResource = MR.strings.ok,
            onAffirm = {
                dismissDialog(dialogUiStateFlow)
            }
        )
    }

    /**
     * Settings clears the dialog and then navigates to the streaming and downloading settings
     * route. Cancel only clears the dialog.
     */
    internal fun showStreamOverWifiOnlyDialog() {
        showMessageDialog(
            dialogUiStateFlow = dialogUiStateFlow,
            titleResource = MR.strings.stream_over_wifi_only_title,
            messageResource = MR.strings.stream_over_wifi_only_message,
            affirmResource = MR.strings.settings,
            dismissResource = MR.strings.cancel,
            onAffirm = {
                dismissDialog(dialogUiStateFlow)
                navigate(StreamingAndDownloadingRoute.INSTANCE.routeDefinition, false)
            },
            onDismiss = {
                dismissDialog(dialogUiStateFlow)
            }
        )
    }
}
