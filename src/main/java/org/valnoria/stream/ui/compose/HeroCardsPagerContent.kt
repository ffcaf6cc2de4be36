/*
 * Shows hero cards in a horizontal pager, where each page displays the list element at its page
 * index modulo the list size. When the list is empty, the page shows a card marked as missing
 * content. Width changes of the pager are written into savedScreenWidth through
 * HeroSizeChangedCallback. The title font size and line height come from
 * getHeroRowTitleStyleValues, using orientation, hero width, window size and density.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.model.uimodels.HeroListElement

/**
 * cardCount only sets the pager's side padding: more than one card gives 24 dp, while one or zero
 * gives 8 dp. The three formatters are passed unchanged to heroImageContent, which receives the
 * hero even when it is null. For a null hero, the title and image URL fall back to empty strings
 * and the browse click does nothing.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun BoxWithConstraintsScope.HeroCardsPagerContent(
    cardCount: Int,
    savedScreenWidth: MutableState<Dp>,
    density: Density,
    pagerState: PagerState,
    isHorizontal: Boolean,
    orientation: Int,
    heroWidthSize: Dp,
    windowSize: WindowSize,
    heroListEventsAndVideos: State<List<HeroListElement>>,
    formatTime: (Any) -> String,
    formatDateTime: (Any) -> String,
    formatDateYear: (Any) -> String,
) {
    // remember keyed on savedScreenWidth and density keeps one callback instance across
    // recompositions, replacing it only when a key changes. With three heroes, page 7 shows index
    // 1, since 7 % 3 = 1. The isEmpty check avoids a modulo by zero, and getOrNull(0) then yields
    // null.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = if (cardCount > 1) 24.dp else 8.dp),
        modifier = Modifier.onSizeChanged(
            remember(
                savedScreenWidth,
                density
            ) { HeroSizeChangedCallback(density, savedScreenWidth) }),
        pageContent = { pageIndex ->
            // The page index wraps around the list so the pager can keep cycling through the heroes.
            val hero = heroListEventsAndVideos.value.getOrNull(
                if (heroListEventsAndVideos.value.isEmpty()) 0 else pageIndex % heroListEventsAndVideos.value.size
            )
            GSHeroCard(
                modifier = Modifier.padding(horizontal = 8.dp),
                title = hero?.title ?: "",
                renditionUrl = hero?.imageRenditions ?: "",
                onBrowseClick = {
                    hero?.onNavigateCallBack?.invoke()
                },
                heroRowContent = {
                    hero.heroImageContent(
                        formatTime = formatTime,
                        formatDateTime = formatDateTime,
                        formatDateYear = formatDateYear,
                        orientation = orientation,
                        heroWidthSize = heroWidthSize,
                        windowSize = windowSize,
                        density = density
                    )
                },
                isMissingContent = hero == null,
                horizontalLayout = isHorizontal,
                titleStyle = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = getHeroRowTitleStyleValues(
                        orientation, heroWidthSize, windowSize, density
                    ).first,
                    lineHeight = getHeroRowTitleStyleValues(
                        orientation, heroWidthSize, windowSize, density
                    ).second
                )
            )
        })
}
