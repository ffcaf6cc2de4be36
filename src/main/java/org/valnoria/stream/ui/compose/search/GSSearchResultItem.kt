/*
 * Lays out a search result as a row: a fixed-width thumbnail box on the left, with the duration
 * badge over its bottom-end corner, and a column with the title and description filling the rest.
 * The same layout serves loading: each part takes the gsPlaceholder modifier, so a placeholder row
 * keeps the shape of a real one.
 */
package org.valnoria.stream.ui.compose.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.stream.ui.compose.GSDuration
import org.valnoria.stream.ui.compose.gsPlaceholder
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * One search result row: the video's image with its duration badge, then its title and
 * description. A [placeholder] row is drawn as the loading placeholder and takes no click.
 */
@Composable
fun GSSearchResultItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    lengthSeconds: String? = null,
    mediaUrl: String? = null,
    onClick: () -> Unit = GSSearchResultItemLambda,
    placeholder: Boolean = false,
) {
    // clickable comes before padding, so the whole padded row takes the tap, not only its content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = !placeholder, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The box is 140dp wide at 1.78 width to height, which makes it about 78.7dp tall; the
        // badge aligns to its bottom end.
        Box(
            modifier = Modifier.width(140.dp).aspectRatio(1.78f).gsPlaceholder(placeholder),
            contentAlignment = Alignment.BottomEnd,
        ) {
            Image(
                painter = rememberAsyncImagePainter(model = ImageRenditions(mediaUrl)),
                contentDescription = "",
                modifier = Modifier.aspectRatio(1.78f),
                contentScale = ContentScale.Crop,
            )
            // Drawn after the image, so the badge sits on top of it; with no length, the badge is
            // left out.
            lengthSeconds?.let { GSDuration(duration = it, modifier = Modifier.padding(2.dp)) }
        }
        // weight(1f) gives the text whatever width remains after the thumbnail and the 12dp gap.
        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
            // Null text becomes an empty string rather than being skipped, so a placeholder row
            // still has a line to mask. Both texts end in an ellipsis past two lines.
            Text(
                text = title.orEmpty(),
                modifier = Modifier.fillMaxWidth().gsPlaceholder(placeholder),
                color = LocalAppColors.current.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = description.orEmpty(),
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp).gsPlaceholder(placeholder),
                color = LocalAppColors.current.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
