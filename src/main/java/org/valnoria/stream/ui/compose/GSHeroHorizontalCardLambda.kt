/*
 * Draws a horizontal hero card as a clickable row split between a text column and a layered image
 * area. The class holds the card's values, and its invoke, called from a ColumnScope, emits the
 * whole row each time it composes.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.ui.theme.LocalAppColors

// Content of the horizontal hero card: a text column on the left and the hero image on the right.
class GSHeroHorizontalCardLambda(
    val isPlaceholder: Boolean,
    val onClicked: () -> Unit,
    val date: @Composable () -> Unit,
    val title: String,
    val titleTextStyle: TextStyle,
    val painter: Painter,
) {
    /**
     * The two weights in the row add up to 1, so the text side takes 43% of the width and the
     * image side takes 57%.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Clicks are disabled while isPlaceholder is true, so onClicked fires only for a loaded
        // card.
        Row(modifier = Modifier.clickable(enabled = !isPlaceholder, onClick = onClicked)) {
            // Text box
            Box(modifier = Modifier.weight(0.43f), contentAlignment = Alignment.TopStart) {
                // Text column
                Column(modifier = Modifier.fillMaxHeight().padding(16.dp).fillMaxWidth()) {
                    // The caller's date composable is emitted first, so it sits above the title.
                    date()
                    // Three newlines are appended and the text is then cut to three lines, so a
                    // one-line title "A" becomes four lines clipped to three, and the title always
                    // reserves three lines of height.
                    Text(
                        text = title + "\n".repeat(3),
                        modifier = Modifier.padding(top = 8.dp),
                        color = LocalAppColors.current.onBackground,
                        maxLines = 3,
                        style = titleTextStyle,
                    )
                }
            }

            // Image box
            Box(modifier = Modifier.weight(0.57f), contentAlignment = Alignment.BottomCenter) {
                // The hero image keeps a width of 1.78 times its height and is scaled to fill that
                // height.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.aspectRatio(1.78f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight,
                )
                // Drawn after the hero image, so the light-rays overlay sits on top of it,
                // stretched to the box width and anchored at the bottom centre.
                Image(
                    painter = painterResource(R.drawable.hero_lightrays),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}
