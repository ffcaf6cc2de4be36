package org.valnoria.stream.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * Card body for a column scope: an image area with optional collection icon and duration, then a
 * text area with date and title.
 */
class GSOutlinedCardContent(
    private val painter: Painter,
    private val isCollection: Boolean,
    private val duration: String?,
    private val title: String,
    private val dateContent: (@Composable () -> Unit)?,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column {
            // image
            // Weight 1.0 against the text column's 0.91 splits the card height at roughly 52 to
            // 48. BottomEnd is the box's alignment, so the duration badge, which sets no
            // alignment, lands in the bottom-right corner.
            Box(modifier = Modifier.fillMaxSize().weight(1.0f), contentAlignment = Alignment.BottomEnd) {
                // 1.78 approximates a 16:9 frame; TopCenter pins the image to the top of the
                // weighted box.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.aspectRatio(1.78f).align(Alignment.TopCenter),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                if (isCollection) {
                    // 10 units of padding inset the icon from the bottom-left corner, opposite
                    // the duration badge; inverseOnSurface keeps the icon readable over the image.
                    Icon(
                        imageVector = Icons.Filled.DynamicFeed,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.BottomStart).padding(10.dp),
                        tint = LocalAppColors.current.inverseOnSurface,
                    )
                }
                if (duration != null) {
                    GSDuration(duration = duration)
                }
            }

            // text
            // Weight 0.91 makes the text area slightly smaller than the image area.
            Column(modifier = Modifier.fillMaxSize().weight(0.91f)) {
                // Date: a null dateContent leaves the date box empty but still present, so the
                // title position stays the same.
                Box(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
                    dateContent?.invoke()
                }
                // 4 units above the title keeps it close to the date, while 16 below separates
                // it from the card edge; long titles end in an ellipsis after the second line.
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
