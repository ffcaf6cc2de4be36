/*
 * Builds the content lambda for a TV hero surface: an outer Row split between a gradient title
 * panel and the hero artwork. The lambda is a BoxScope extension, so the caller provides the Box
 * that hosts it. When isPreview is set, a bundled preview drawable replaces the async painter, so
 * the hero can render without loading an image.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImagePainter
import org.valnoria.stream.R

// Surface content of the TV hero: gradient panel with title on the left, artwork on the right
public fun TvGSHeroLambda1(
  isPreview: Boolean,
  painter: AsyncImagePainter,
  isLive: Boolean,
  title: String,
): @Composable BoxScope.() -> Unit = {
  Row {
    // The panel's weight of 0.4 against the artwork's 0.6 gives it 40% of the row width; the
    // gradient's infinite end x is resolved to the drawn width, so the colours spread horizontally
    // across the whole panel.
    Row(
      modifier = Modifier
        .fillMaxSize()
        .weight(0.4F)
        .background(
          Brush.linearGradient(
            colors = listOf(Color(0xFF005175), Color(0xFF003157), Color(0xFF000000)),
            start = Offset(0.0F, 0.0F),
            end = Offset(Float.POSITIVE_INFINITY, 0.0F),
          )
        ),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Image(
        painter = painterResource(R.drawable.tv_light_rays),
        contentDescription = "",
        modifier = Modifier.weight(0.4F),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
      )
      // Within the panel, the rays image and this column split 0.4 to 0.6, which is 16% and 24% of
      // the full row.
      Column(modifier = Modifier.weight(0.6F)) {
        if (isLive) {
          // The 12dp bottom padding separates the live tag from the title below it.
          TvLiveTag(Modifier.padding(bottom = 12.dp))
        }
        Text(
          text = title,
          modifier = Modifier.padding(end = 8.dp),
          color = Color.White,
          textAlign = TextAlign.Start,
          style = MaterialTheme.typography.titleLarge,
        )
      }
    }
    val heroPainter: Painter = if (isPreview) painterResource(R.drawable.preview_image) else painter
    // The 1.78 aspect ratio, close to 16:9, sets the height from the 60% width, and Crop fills
    // that box without letterboxing.
    Image(
      painter = heroPainter,
      contentDescription = "",
      modifier = Modifier.weight(0.6F).aspectRatio(1.78F),
      alignment = Alignment.Center,
      contentScale = ContentScale.Crop,
    )
  }
}
