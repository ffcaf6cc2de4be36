package org.valnoria.stream.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * Vertical hero card body, whose whole column is clickable unless the card is a placeholder,
 * showing the image, a light-rays overlay, the date and the title.
 */
class GSClickableCardContent(
    private val isPlaceholder: Boolean,
    private val onClicked: () -> Unit,
    private val painter: Painter,
    private val dateContent: @Composable () -> Unit,
    private val title: String,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Clicking is enabled only when isPlaceholder is false, so placeholder cards ignore taps.
        Column(modifier = Modifier.clickable(enabled = !isPlaceholder, onClick = onClicked)) {
            // image with light rays overlay
            // BottomCenter alignment pulls the overlay to the bottom edge of the image.
            Box(contentAlignment = Alignment.BottomCenter) {
                // The image sets the box height through the 1.78 aspect ratio; the overlay that
                // follows fills the width and draws on top.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.aspectRatio(1.78f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                // The overlay is drawn after the image, so it is painted above it; a null
                // description keeps it out of accessibility.
                Image(
                    painter = painterResource(R.drawable.hero_lightrays),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // text
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // Date
                dateContent()
                // trailing newlines keep the text at three lines; maxLines 3 matches them, so
                // the title starts on the first line and the box height stays constant.
                Text(
                    text = title + "\n".repeat(3),
                    modifier = Modifier.padding(top = 8.dp),
                    color = LocalAppColors.current.onBackground,
                    maxLines = 3,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
        }
    }
}
