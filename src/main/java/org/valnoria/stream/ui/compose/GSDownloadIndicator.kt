/*
 * Draws a download's progress ring with a stop button layered on top, in one 40 dp box, both
 * tinted with the same color.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * A download in progress: a ring filled to [progressPercentage] (0 to 100) around a stop button,
 * whose click ([onClick]) stops the download.
 */
@Composable
fun GSDownloadIndicator(
    progressPercentage: Float,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.primary,
    onClick: () -> Unit,
) {
    Box(modifier = modifier.size(40.dp), contentAlignment = Alignment.Center) {
        // The percentage is scaled to the 0–1 fraction the indicator expects and then clamped. So
        // 45f draws 0.45 of the ring, while -5f draws an empty ring and 150f a full one. The track
        // uses the same color at 24% alpha.
        CircularProgressIndicator(
            progress = { (progressPercentage / 100f).coerceIn(0f, 1f) },
            modifier = Modifier.size(36.dp),
            color = color,
            strokeWidth = 3.dp,
            trackColor = color.copy(alpha = 0.24f),
        )
        // The button is drawn after the ring at the same 36 dp, so it sits centred on top of the
        // ring and takes the clicks.
        IconButton(onClick = onClick, modifier = Modifier.size(36.dp)) {
            Icon(
                imageVector = Icons.Filled.Stop,
                contentDescription = "Stop download",
                modifier = Modifier.size(18.dp),
                tint = color,
            )
        }
    }
}
