/*
 * Draws a TV card at a fixed 196 by 160 dp. The image loads from the renditions string into a
 * painter, and TvGSCard1 builds the surface's content from it and the card's flags, invoked in the
 * surface's scope.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Surface
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.image.ImageRenditions

/**
 * A video, event or collection card on TV: a focusable surface (selected with the D-pad's centre
 * key) holding the thumbnail with the live tag and the [duration], and the title below
 * ([TvGSCard1]). A [isPlaceholder] card is drawn as the loading placeholder.
 */
@Composable
fun TvGSCard(
    title: String,
    renditions: String,
    isLive: Boolean = false,
    isPlaceholder: Boolean = false,
    isCollection: Boolean = false,
    duration: String? = null,
    onClick: () -> Unit,
) {
    // The painter is created even for a placeholder card.
    val painter = rememberAsyncImagePainter(model = ImageRenditions(renditions))
    Surface(onClick = onClick, modifier = Modifier.size(196.dp, 160.dp)) {
        TvGSCard1(isPlaceholder, false, painter, isLive, duration, 0, isCollection, title)(this)
    }
}
