/*
 * Draws the detail's clickable 16:9 artwork with overlays stacked in a Box, where later children
 * draw over the image: the live tag at the top start and the play marker at the bottom start.
 */
package org.valnoria.stream.ux.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.ui.compose.GSLiveTag
import org.valnoria.stream.ui.compose.search.GSPlayIndicator
import org.valnoria.stream.ux.detail.Detail

/**
 * The detail's image (16:9) with the play marker, and the live tag while an event is live; a
 * click on it runs [onPlayVideo]. A local broadcast shows no live tag, since it is not for every
 * viewer. Wider windows keep a margin around the image.
 */
@Composable
fun VideoDetails(
    modifier: Modifier = Modifier,
    isLocalBroadcast: Boolean,
    detail: Detail,
    onPlayVideo: () -> Unit,
    windowSize: WindowSize,
) {
    // Compact windows let the image reach the edges; wider ones inset it by 16 dp on every side.
    val margin = if (windowSize == WindowSize.COMPACT) 0.dp else 16.dp
    // The caller's modifier comes first, such as the landscape half-width weight. The margin is
    // applied before the size and the click, so the 16:9 box is measured inside the margin and
    // only the image area reacts to taps.
    Box(
        modifier = modifier.padding(margin).fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick = onPlayVideo),
    ) {
        // Crop fills the whole 16:9 area, cutting off whatever part of the artwork does not fit.
        Image(
            painter = rememberAsyncImagePainter(model = ImageRenditions(detail.imageRenditions)),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop,
        )
        if (detail.isLive && !isLocalBroadcast) {
            GSLiveTag(
                painter = rememberVectorPainter(Icons.Filled.FiberManualRecord),
                modifier = Modifier.align(Alignment.TopStart).padding(8.dp),
            )
        }
        // The play marker is always drawn, whether the detail is live or not.
        GSPlayIndicator(modifier = Modifier.align(Alignment.BottomStart).padding(8.dp))
    }
}
