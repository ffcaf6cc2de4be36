package org.valnoria.stream.ui.composetv

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.stream.model.uimodels.HeroListElement

// Carousel page content: one hero per list element
public fun TvHeroEventsAndVideosContentLambda1(
  heroListEventsAndVideosFlow: List<HeroListElement>,
): @Composable AnimatedContentScope.(index: Int) -> Unit = { index ->
  val heroListElement = heroListEventsAndVideosFlow[index]
  val title = heroListElement.title
  val liveContent = heroListElement.eventOrVideo.isLive()
  val resolved = heroListElement.imageRenditions
  val imageUrl = resolved ?: ""
  TvGSHero(
    isLive = liveContent,
    title = title,
    imageUrl = imageUrl,
    onClick = { heroListElement.onNavigateCallBack() },
    modifier = Modifier.fillMaxWidth(),
  )
}
