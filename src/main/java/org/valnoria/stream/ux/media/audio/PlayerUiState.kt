package org.valnoria.stream.ux.media.audio

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.stream.ux.dialog.DialogUiState

/**
 * The audio mini-player's state, read from the media controller's flows, with its dialog and the
 * seek, skip, play/pause and stop actions.
 */
data class PlayerUiState(
    val areControlsEnabledFlow: StateFlow<Boolean>,
    val isShowingFlow: StateFlow<Boolean>,
    val isPlayingFlow: StateFlow<Boolean>,
    val progressStateFlow: StateFlow<ProgressState?>,
    val currentItemFlow: StateFlow<MediaItem?>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val onSetBroadcastPosition: (Float) -> Unit,
    val onSkipPreviousBroadcast: () -> Unit,
    val onSkipNextBroadcast: () -> Unit,
    val onPlayPause: () -> Unit,
    val onStop: () -> Unit,
)
