/*
 * Draws a small play icon on a translucent circular background, themed from the app colors, for
 * laying over thumbnails.
 */
package org.valnoria.stream.ui.compose.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * The play marker drawn over a playable video's image.
 */
@Composable
fun GSPlayIndicator(modifier: Modifier = Modifier) {
    // Modifier order matters: the 2dp padding sits outside the 20dp size, and the background is
    // applied after both, so the circle fills just the 20dp box. The description is null because
    // the icon is decorative.
    Icon(
        imageVector = Icons.Filled.PlayArrow,
        contentDescription = null,
        modifier = modifier
            .padding(2.dp)
            .size(20.dp)
            .background(LocalAppColors.current.inverseSurface.copy(alpha = 0.7f), CircleShape),
        tint = LocalAppColors.current.inverseOnSurface,
    )
}
