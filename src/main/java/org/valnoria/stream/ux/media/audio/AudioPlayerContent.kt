/*
 * Draws the audio mini-player from the player UI state. Each flow is collected into state, and the
 * message dialog shows whatever the dialog flow holds. The bar itself is drawn only while the
 * showing flag is true. Button taps call the UI state's handlers directly.
 */
package org.valnoria.stream.ux.media.audio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.ui.compose.MiniProgress
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.dialog.DialogUiState
import org.valnoria.stream.ux.dialog.StreamMessageDialog

/**
 * The audio mini-player, shown while the audio session plays, is ready or is buffering: the
 * progress with its seek bar, the current item's title, skip back, play/pause, skip forward and
 * close (stop). The buttons but close are enabled once the controller has connected. The player's
 * dialogs (no connection, Wi-Fi only, cellular warning) show here too.
 */
@Composable
fun AudioPlayerContent(uiState: PlayerUiState, modifier: Modifier = Modifier) {
    val isShowing by uiState.isShowingFlow.collectAsState()
    val areControlsEnabled by uiState.areControlsEnabledFlow.collectAsState()
    val isPlaying by uiState.isPlayingFlow.collectAsState()
    val currentItem by uiState.currentItemFlow.collectAsState()
    val dialogUiState by uiState.dialogUiStateFlow.collectAsState()

    (dialogUiState as? DialogUiState.MessageDialogUiState)?.let { StreamMessageDialog(it) }

    // The dialog is composed before this return, so a dialog still shows while the bar is hidden.
    if (!isShowing) return
    val colors = LocalAppColors.current
    Surface(modifier = modifier.fillMaxWidth(), color = colors.surface, contentColor = colors.onSurface) {
        Column {
            // The progress is drawn from the same UI state, above the title and buttons.
            MiniProgress(uiState)
            Row(modifier = Modifier.padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The title comes from the current item's media metadata. With no item or no title
                // the text is empty, and a long title is cut to one line with an ellipsis.
                Text(
                    text = currentItem?.mediaMetadata?.title?.toString().orEmpty(),
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Skip back, play/pause and skip forward share one enabled flag. Close is left out
                // of it, so the player can be stopped before the controller has connected.
                IconButton(onClick = uiState.onSkipPreviousBroadcast, enabled = areControlsEnabled) {
                    Icon(Icons.Filled.SkipPrevious, contentDescription = null)
                }
                IconButton(onClick = uiState.onPlayPause, enabled = areControlsEnabled) {
                    // The icon shows the action a tap takes: pause while playing, play otherwise.
                    Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                }
                IconButton(onClick = uiState.onSkipNextBroadcast, enabled = areControlsEnabled) {
                    Icon(Icons.Filled.SkipNext, contentDescription = null)
                }
                IconButton(onClick = uiState.onStop) {
                    // Only close has a content description, and its icon is drawn at 20dp; the
                    // other icons pass null.
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.audio_player_close), modifier = Modifier.size(20.dp))
                }
            }
        }
    }
}
