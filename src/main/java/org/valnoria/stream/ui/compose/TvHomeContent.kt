/*
 * Builds the TV home screen as one vertical TV lazy list fed by four flows of the home UI state:
 * the hero list, the live and upcoming events, the recent events and the home collections. The
 * header, the carousel, the event rows and the collection rows are each items of that list, and
 * every click is routed back to a HomeUiState method. TvCollectionRows and TvRowTitle are internal
 * so that the categories and collection detail screens draw their rows the same way.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import androidx.tv.foundation.lazy.list.TvLazyListScope
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.foundation.lazy.list.items
import androidx.tv.material3.Carousel
import androidx.tv.material3.CarouselState
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ui.composetv.TvEventItemsContentLambda31
import org.valnoria.stream.ui.composetv.TvGSMenuItem
import org.valnoria.stream.ui.composetv.TvHeroEventsAndVideosContentLambda1
import org.valnoria.stream.ui.composetv.TvSearchButtonContent
import org.valnoria.stream.ui.composetv.TvVodCollectionsDetailItemLambda
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.home.HomeUiState
import org.valnoria.stream.ux.home.heroListElements

/**
 * The TV home: the menu (categories, settings) and the search button, the hero carousel (live
 * events and featured videos, moving on every eight seconds), the live and upcoming events, the
 * recent events and the home collections, each a row of cards that the D-pad moves through.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TvHomeContent(uiState: HomeUiState) {
    val heroList by uiState.heroListEventsAndVideosFlow.collectAsState()
    val liveAndUpcomingEvents by uiState.liveAndUpcomingEventsFlow.collectAsState()
    val recentEvents by uiState.recentEventsFlow.collectAsState()
    val homeCollections by uiState.homeCollectionsFlow.collectAsState()
    // The hero elements are rebuilt only when the hero list or the UI state changes, not on every
    // recomposition caused by the other flows.
    val heroes = remember(heroList, uiState) { uiState.heroListElements(heroList) }

    TvLazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 24.dp)) {
        item { TvHomeHeader(uiState) }
        item { TvHeroCarousel(heroes) }
        // Each flow value is treated as a list and filtered by type, so elements of any other type
        // are dropped. An empty events list adds no item at all, not even its title.
        eventsRow(R.string.upcoming, (liveAndUpcomingEvents as List<*>).filterIsInstance<Event>(), uiState)
        eventsRow(R.string.recent, (recentEvents as List<*>).filterIsInstance<Event>(), uiState)
        // A collection click here opens the grid view and a video click opens the video detail,
        // unlike the categories screens, which open the collection detail.
        items((homeCollections as List<*>).filterIsInstance<CollectionDetailContent>()) { content ->
            TvCollectionRows(
                content,
                onOpenCollection = { uiState.onOpenGridView(it) },
                onOpenVideo = { uiState.navigateToVideoDetail(it) },
            )
        }
    }
}

/** The menu items on the left, the search button on the right. */
@Composable
private fun TvHomeHeader(uiState: HomeUiState) {
    // The outer row puts the menu items at the start and the search button at the end. Its 56 dp
    // end padding mirrors the 56 dp start padding of the first menu item and of the row titles.
    Row(
        modifier = Modifier.fillMaxWidth().padding(end = 56.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row {
            TvGSMenuItem(Modifier.padding(start = 56.dp), stringResource(R.string.categories), { uiState.navigateToTvCategories() }, R.drawable.ic_collections)
            TvGSMenuItem(Modifier.padding(start = 8.dp), stringResource(R.string.settings), { uiState.onSettingsClicked() }, R.drawable.ic_settings)
        }
        val searchIcon = ImageVector.vectorResource(R.drawable.ic_lds_search_24)
        Surface(onClick = { uiState.onSearchClicked() }, modifier = Modifier.size(40.dp)) {
            // The search content lambda gets the current content color's value as a Long. It is
            // then called directly with the surface scope, the current composer and 0.
            TvSearchButtonContent(LocalContentColor.current.value.toLong(), searchIcon)(this, currentComposer, 0)
        }
    }
}

/**
 * The carousel state is remembered, so the current slide survives recomposition. Slides move on
 * every 8000 ms, with a 100 ms fade in and out on each change, and each slide is drawn by
 * TvHeroEventsAndVideosContentLambda1 for its index.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
private fun TvHeroCarousel(heroes: List<org.valnoria.stream.model.uimodels.HeroListElement>) {
    val carouselState = remember { CarouselState() }
    Carousel(
        itemCount = heroes.size,
        modifier = Modifier.fillMaxWidth().padding(start = 52.dp, end = 52.dp, bottom = 24.dp),
        carouselState = carouselState,
        autoScrollDurationMillis = 8000L,
        contentTransformStartToEnd = fadeIn(animationSpec = tween(durationMillis = 100)) togetherWith fadeOut(animationSpec = tween(durationMillis = 100)),
    ) { index ->
        TvHeroEventsAndVideosContentLambda1(heroes)(this, index)
    }
}

/** A titled row of event cards; nothing when there is no event. */
private fun TvLazyListScope.eventsRow(title: Int, events: List<Event>, uiState: HomeUiState) {
    if (events.isEmpty()) return
    // The title and the whole row of cards form a single list item, so the vertical list scrolls
    // past them together.
    item {
        TvRowTitle(stringResource(title))
        TvLazyRow(contentPadding = PaddingValues(horizontal = 56.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The click receives an untyped item and casts it to Event. A local broadcast opens
            // the local event detail, and any other event opens the broadcast detail, both by
            // event id.
            val onEventClick: (Any?) -> Unit = { event ->
                event as Event
                if (event.isLocalBroadcast) uiState.openLocalEventDetail(event.id) else uiState.openBroadCastDetail(event.id)
            }
            // The lambda is built with the click handler, the events and 0, then invoked with the
            // row's TvLazyListScope as its receiver.
            TvEventItemsContentLambda31(onEventClick, events, 0)(this)
        }
    }
}

/**
 * A collection's title over its rows (a row of its sub-collections and a row of its videos), which
 * [TvVodCollectionsDetailItemLambda] draws.
 */
@Composable
internal fun TvLazyListItemScope.TvCollectionRows(
    content: CollectionDetailContent,
    onOpenCollection: (VodCollection) -> Unit,
    onOpenVideo: (Video) -> Unit,
) {
    // A collection with no name gets an empty title, so the title's padding still spaces the rows.
    Column {
        TvRowTitle(content.vodCollection.name.orEmpty())
        // The lambda is called directly with this list item scope, the current composer and 0.
        TvVodCollectionsDetailItemLambda(content, 16f, onOpenCollection, onOpenVideo)(this@TvCollectionRows, currentComposer, 0)
    }
}

/**
 * Row titles share one style and a 56 dp start inset, which lines up with the 56 dp horizontal
 * content padding of the event rows.
 */
@Composable
internal fun TvRowTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 56.dp, top = 8.dp, bottom = 12.dp),
        color = LocalAppColors.current.onBackground,
        style = MaterialTheme.typography.titleMedium,
    )
}
