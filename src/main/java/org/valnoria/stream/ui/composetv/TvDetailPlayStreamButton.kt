/*
 * Draws the TV play button as a focusable TV surface whose click calls onPlay and ignores what it
 * returns. Inside is a row with the play icon and the play label.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import org.valnoria.stream.R

/** The TV detail's play button beside the image: a focusable surface with the play icon and "Play". */
@Composable
fun TvDetailPlayStreamButton(onPlay: Function0<*>) {
    // The 24dp start padding is outside the surface, so it spaces the button from the image
    // without enlarging the clickable surface.
    Surface(onClick = { onPlay() }, modifier = Modifier.padding(start = 24.dp)) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative; the label beside it carries the meaning.
            Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = Modifier.size(24.dp))
            Text(text = stringResource(R.string.detail_play))
        }
    }
}
