/*
 * Holds a selector and a list of items and, when invoked as a composable, renders that list either
 * as an app bar menu or as a TV hero carousel. In the carousel branch the same list is treated as
 * hero elements. Each page is delegated, by its index, to TvHeroEventsAndVideosContentLambda1
 * built over that list.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Carousel
import androidx.tv.material3.CarouselState
import androidx.tv.material3.ExperimentalTvMaterial3Api
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.stream.model.uimodels.HeroListElement
import org.valnoria.stream.ui.composetv.TvHeroEventsAndVideosContentLambda1

class GSNavScaffoldLambda1(
    private val classId: Int,
    private val appBarMenuItems: List<Any>,
) {
    // classId 1 draws an auto-scrolling hero carousel of the items, every other value the app bar menu
    @OptIn(ExperimentalTvMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (classId) {
            0 -> AppBarMenu(appBarMenuItems)
            1 -> {
                // remember keeps one CarouselState across recompositions, so the current page
                // survives while this branch stays composed.
                val carouselState = remember { CarouselState() }
                // The same 52dp inset goes on both sides, keeping the carousel horizontally
                // centered with 24dp below it.
                val horizontalPadding = 52.dp
                // The page count equals the list size. Pages advance every 8000 ms, and fade-in
                // and fade-out both last 100 ms, so a page swap is a quick crossfade.
                Carousel(
                    itemCount = appBarMenuItems.size,
                    modifier = Modifier.fillMaxWidth().padding(start = horizontalPadding, end = horizontalPadding, bottom = 24.dp),
                    carouselState = carouselState,
                    autoScrollDurationMillis = 8000L,
                    contentTransformStartToEnd = fadeIn(animationSpec = tween(durationMillis = 100)) togetherWith fadeOut(animationSpec = tween(durationMillis = 100)),
                ) { index ->
                    TvHeroEventsAndVideosContentLambda1(appBarMenuItems as List<HeroListElement>)(this, index)
                }
            }
            2 -> AppBarMenu(appBarMenuItems)
            3 -> AppBarMenu(appBarMenuItems)
            else -> AppBarMenu(appBarMenuItems)
        }
    }
}
