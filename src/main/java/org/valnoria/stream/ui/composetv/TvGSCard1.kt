/*
 * Draws a TV card's content as a column: a thumbnail box with an optional live tag at bottom-left
 * and a duration chip at bottom-right, followed by a title area. All inputs are captured at
 * construction and read in invoke, which must run inside composition. The thumbnail comes from the
 * async painter unless isPreview selects a bundled drawable. isCollection both limits the title to
 * one line and adds a small collection icon.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import org.valnoria.stream.R
import org.valnoria.stream.ui.compose.gsPlaceholder

class TvGSCard1(
    private val isPlaceholder: Boolean,
    private val isPreview: Boolean,
    private val painter: AsyncImagePainter,
    private val isLive: Boolean,
    private val duration: String?,
    private val dirty: Int,
    private val isCollection: Boolean,
    private val title: String
) {

    // Surface content of the TV card: thumbnail with tags on top, title area below
    @Composable
    operator fun invoke(scope: BoxScope) {
        // gsPlaceholder is keyed by isPlaceholder and applied to the whole column, so it covers
        // the thumbnail and the title together.
        Column(modifier = Modifier.fillMaxSize().gsPlaceholder(isPlaceholder)) {
            // Height follows width at ratio 1.78. For example, a card 320dp wide gets a thumbnail
            // about 180dp tall.
            Box(modifier = Modifier.aspectRatio(1.78f)) {
                // In preview mode the async painter is ignored and the bundled preview drawable is
                // drawn instead.
                val imagePainter: Painter = if (isPreview) painterResource(R.drawable.preview_image) else painter
                // Crop fills the whole box and cuts off the edges of any image whose ratio differs
                // from 1.78.
                Image(
                    painter = imagePainter,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                // The live tag and the duration chip sit in opposite bottom corners, so both can
                // show at once.
                if (isLive) {
                    TvLiveTag(Modifier.align(Alignment.BottomStart).padding(start = 6.dp, bottom = 6.dp))
                }
                // A null duration hides the chip entirely, while any non-null text, even an empty
                // one, still draws it.
                if (duration != null) {
                    Card(
                        modifier = Modifier.padding(4.dp).align(Alignment.BottomEnd),
                        shape = RoundedCornerShape(5.dp)
                    ) {
                        Text(text = duration)
                    }
                }
            }
            // This is the only weighted child of the outer column, so it takes all the height left
            // after the fixed-ratio thumbnail.
            Box(modifier = Modifier.weight(0.3f)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Collection titles are capped at one line and all others at two, with an
                    // ellipsis on overflow.
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = 11.dp, vertical = 8.dp),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (isCollection) 1 else 2,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The collection icon is overlaid as a 16dp square at the bottom-end corner of the
                // title box.
                if (isCollection) {
                    Image(
                        painter = painterResource(R.drawable.ic_collections),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.BottomEnd).padding(end = 8.dp, bottom = 8.dp).size(16.dp)
                    )
                }
            }
        }
    }
}
