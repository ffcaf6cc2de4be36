/*
 * Shows the audio player's progress from two state flows. The progress state feeds the slider and
 * the two time texts, and the controls flag enables or disables the slider. A local drag value
 * overrides the player's progress while the user drags, and is cleared once the seek is sent.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ux.media.audio.PlayerUiState
import org.valnoria.stream.ux.media.audio.ProgressState

/**
 * The audio mini-player's progress: a seek bar over the position and the duration. Dragging moves
 * only the bar; the player seeks (onSetBroadcastPosition) when the drag ends.
 */
@Composable
fun MiniProgress(uiState: PlayerUiState, modifier: Modifier = Modifier) {
    val progressState by uiState.progressStateFlow.collectAsState()
    val areControlsEnabled by uiState.areControlsEnabledFlow.collectAsState()
    // Until the flow has a progress state, a default ProgressState is shown.
    val progress = progressState ?: ProgressState()
    // The fraction being dragged to, or null while the bar follows the player.
    val dragged = remember { mutableStateOf<Float?>(null) }

    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The drag value is sent to onSetBroadcastPosition only when the drag ends, then reset to
        // null so the bar follows the player's progress again. If a drag finishes with no drag
        // value, nothing is sent.
        Slider(
            value = dragged.value ?: progress.progress,
            onValueChange = { dragged.value = it },
            onValueChangeFinished = {
                dragged.value?.let(uiState.onSetBroadcastPosition)
                dragged.value = null
            },
            enabled = areControlsEnabled,
        )
        Row {
            Text(text = progress.position, style = MaterialTheme.typography.labelSmall)
            Spacer(modifier = Modifier.weight(1f))
            Text(text = progress.duration, style = MaterialTheme.typography.labelSmall)
        }
    }
}
