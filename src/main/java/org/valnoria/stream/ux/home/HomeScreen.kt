/*
 * Builds the home tab from the home view model's UI state. Flows of events, collections, hero
 * items and loading flags are collected into state, and each section of one lazy column is drawn
 * from them. Taps call back into the UI state, which opens detail screens, grid views, search and
 * settings. The carousel works with the view model: each settled page is reported, and a later
 * change of the trigger flow moves the pager on. In both the rows and the carousel, an event opens
 * the local detail or the broadcast detail depending on its local-broadcast flag.
 */
package org.valnoria.stream.ux.home

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.uimodels.HeroListElement
import org.valnoria.stream.ui.compose.GSCard
import org.valnoria.stream.ui.compose.HeroCardsPagerContent
import org.valnoria.stream.ui.compose.RefreshBox
import org.valnoria.stream.ui.compose.heroCardAutoScroll
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar
import org.valnoria.stream.ux.categories.CollectionDetailContentItem
import org.valnoria.stream.ux.categories.CollectionSectionHeader
import org.valnoria.stream.ux.categories.SearchAndSettingsActions
import org.valnoria.stream.ux.categories.rowHorizontalPadding

/**
 * The home tab: the hero carousel (live events and featured videos), the live and upcoming
 * events, the recent events and the home collections, with pull to refresh.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    navController: NavController,
    windowSize: WindowSize,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    // Every lifecycle event of the tab is passed to the view model; the first argument is ignored.
    HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }

    val uiState = viewModel.uiState
    val liveAndUpcomingEvents by uiState.liveAndUpcomingEventsFlow.collectAsState()
    val recentEvents by uiState.recentEventsFlow.collectAsState()
    val homeCollections by uiState.homeCollectionsFlow.collectAsState()
    // One flag drives both event rows, and only true counts as loading, so a null flag reads as
    // loaded.
    val isLoadingEvents by uiState.isLoadingEventsFlow.collectAsState()
    // Taken once per composition and passed to the headers, rows and collection items, so all of
    // them share one inset.
    val rowHorizontalPadding = windowSize.rowHorizontalPadding()

    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.home),
        actions = { SearchAndSettingsActions({ uiState.onSearchClicked() }, { uiState.onSettingsClicked() }) },
    ) { padding ->
        RefreshBox(
            isRefreshingFlow = uiState.isRefreshingFlow as StateFlow<Boolean>,
            onRefresh = { uiState.onPullToRefreshContent() },
            modifier = Modifier.padding(padding),
        ) {
            // The carousel, both event rows and one item per home collection sit in one column, so
            // they scroll as one list.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { HeroCarousel(viewModel, windowSize) }
                item {
                    // filterIsInstance keeps only Event elements, so anything else in the flow is
                    // dropped before the row. With the flag false and no events, the row draws
                    // nothing.
                    HomeEventsSection(
                        title = stringResource(R.string.upcoming),
                        events = (liveAndUpcomingEvents as List<*>).filterIsInstance<Event>(),
                        isLoading = isLoadingEvents == true,
                        rowHorizontalPadding = rowHorizontalPadding,
                        onViewAll = { uiState.onViewAllUpcoming() },
                        uiState = uiState,
                    )
                }
                item {
                    // Built like the upcoming row, with the recent list and its own View all
                    // target.
                    HomeEventsSection(
                        title = stringResource(R.string.recent),
                        events = (recentEvents as List<*>).filterIsInstance<Event>(),
                        isLoading = isLoadingEvents == true,
                        rowHorizontalPadding = rowHorizontalPadding,
                        onViewAll = { uiState.onViewAllRecent() },
                        uiState = uiState,
                    )
                }
                // One item per collection; elements of any other type are skipped. A
                // sub-collection tap and View all both open the grid view, and homeRow asks for
                // the home style of row.
                items((homeCollections as List<*>).filterIsInstance<CollectionDetailContent>()) { content ->
                    CollectionDetailContentItem(
                        collectionDetailContent = content,
                        rowHorizontalPadding = rowHorizontalPadding,
                        onOpenSubCollection = { uiState.onOpenGridView(it) },
                        onOpenVideo = { uiState.navigateToVideoDetail(it) },
                        onOpenGridView = { uiState.onOpenGridView(it) },
                        homeRow = true,
                    )
                }
            }
        }
    }
}

/**
 * The hero carousel: one card per live event or featured video (a loading card while there is
 * none); it moves on by itself eight seconds after each page settles.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HeroCarousel(viewModel: HomeViewModel, windowSize: WindowSize) {
    val uiState = viewModel.uiState
    val heroList by uiState.heroListEventsAndVideosFlow.collectAsState()
    // Recomputed only when the hero list or the UI state changes; elements that are neither an
    // Event nor a Video are dropped.
    val heroes = remember(heroList, uiState) { uiState.heroListElements(heroList) }
    // The pager's page count and the auto-scroll read this holder, so they see the newest list
    // without the pager state being rebuilt.
    val heroesState = rememberUpdatedState(heroes)
    // More than one hero pages on without end; the pager content wraps the page onto the list.
    val pagerState = rememberPagerState(pageCount = { if (heroesState.value.size > 1) Int.MAX_VALUE else 1 })
    val trigger by uiState.carouselAutoScrollTrigger.collectAsState()
    // The trigger's value at first composition, kept for good. The effect below ignores that
    // value, so the pager only moves after the view model changes the trigger.
    val firstTrigger = remember { trigger }

    // Reports each settled page to the view model, including the first, whenever the pager comes
    // to rest on a new page.
    LaunchedEffect(pagerState.settledPage) { viewModel.carouselAutoScrollTrigger(pagerState.settledPage) }
    LaunchedEffect(trigger) {
        // A new trigger value restarts this effect and cancels any scroll still running from the
        // previous value.
        if (trigger != firstTrigger) heroCardAutoScroll(pagerState, heroesState)
    }

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Each formatter takes any value and shows an empty string when the UI state gives null.
    val formatTime: (Any) -> String = { uiState.formatTime(it)?.toString().orEmpty() }
    val formatDateTime: (Any) -> String = { uiState.formatDateTime(it)?.toString().orEmpty() }
    val formatDateYear: (Any) -> String = { uiState.formatDateYear(it)?.toString().orEmpty() }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Remembered without a key, so the width first measured here is kept even when the
        // constraints change later.
        val savedScreenWidth = remember { mutableStateOf(maxWidth) }
        // Cards are 64dp narrower than the saved width when there is more than one hero, and 32dp
        // narrower with one: on a 400dp width, that gives 336dp or 368dp.
        HeroCardsPagerContent(
            cardCount = heroes.size,
            savedScreenWidth = savedScreenWidth,
            density = density,
            pagerState = pagerState,
            isHorizontal = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            orientation = configuration.orientation,
            heroWidthSize = savedScreenWidth.value - if (heroes.size > 1) 64.dp else 32.dp,
            windowSize = windowSize,
            heroListEventsAndVideos = heroesState,
            formatTime = formatTime,
            formatDateTime = formatDateTime,
            formatDateYear = formatDateYear,
        )
    }
}

/** The heroes of the hero carousel (phone and TV): each live event or featured video opens its detail. */
internal fun HomeUiState.heroListElements(heroList: Any?): List<HeroListElement> =
    (heroList as List<*>).mapNotNull { item ->
        when (item) {
            is Event -> HeroListElement(item.id ?: "", item.title.orEmpty(), item.imageRenditions, item) {
                // A local broadcast opens the local event detail, and any other event opens the
                // broadcast detail. The raw id is passed here, while the element's own id falls
                // back to an empty string.
                if (item.isLocalBroadcast) openLocalEventDetail(item.id) else openBroadCastDetail(item.id)
            }
            is Video -> HeroListElement(item.id ?: "", item.title.orEmpty(), item.imageRenditions, item) {
                // A video opens its detail with the whole video, not its id.
                navigateToVideoDetail(item)
            }
            else -> null
        }
    }

/**
 * A row of event cards under its title and "View all"; loading cards while the events load, and
 * nothing once loaded with no event.
 */
@Composable
private fun HomeEventsSection(
    title: String,
    events: List<Event>,
    isLoading: Boolean,
    rowHorizontalPadding: Float,
    onViewAll: () -> Unit,
    uiState: HomeUiState,
) {
    // Once loading ends with no events, the whole section, header included, is left out; while
    // loading, the header still shows.
    if (events.isEmpty() && !isLoading) return
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        CollectionSectionHeader(title = title, horizontalPadding = rowHorizontalPadding, onViewAll = onViewAll)
        LazyRow(
            contentPadding = PaddingValues(horizontal = rowHorizontalPadding.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (events.isEmpty()) {
                // Four loading cards, drawn by index through the shared HomeScreenLambda instance,
                // stand in while the list is empty.
                items(4) { with(HomeScreenLambda.instance) { invoke(it) } }
            }
            // With events present the loading cards are not added, so a row never mixes the two.
            // Only recent events get their formatted duration as a label.
            items(events) { event ->
                GSCard(
                    modifier = Modifier.width(HOME_CARD_WIDTH),
                    title = event.title.orEmpty(),
                    dateContent = {
                        EventDateContent(
                            event,
                            formatTime = { uiState.formatTime(it)?.toString().orEmpty() },
                            formatDateTime = { uiState.formatDateTime(it)?.toString().orEmpty() },
                            formatDateYear = { uiState.formatDateYear(it)?.toString().orEmpty() },
                        )
                    },
                    imageRenditions = event.imageRenditions,
                    label = if (event.isRecent) event.formattedDuration else null,
                    onClick = {
                        if (event.isLocalBroadcast) uiState.openLocalEventDetail(event.id) else uiState.openBroadCastDetail(event.id)
                    },
                )
            }
        }
    }
}
