/*
 * Scrolls the hero pager forward by one page with animation, only when the hero list holds at
 * least one element.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import org.valnoria.stream.model.uimodels.HeroListElement

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun heroCardAutoScroll(
    pagerState: PagerState,
    heroListEventsAndVideos: State<List<HeroListElement>>
) {
    if (heroListEventsAndVideos.value.isNotEmpty()) {
        // Suspends until the scroll animation ends, so a caller looping on this waits between
        // steps.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
