/*
 * Builds the search screen in Compose. SearchScreen wires up the view model's navigation and
 * lifecycle, then SearchScreenContent collects the UI state's flows and lays out the top app bar
 * over a scrolling body. searchScreenResults fills that body as a lazy list and chooses between
 * recent searches and results by whether a search has been triggered. Results come from a paging
 * flow; clicking one saves the query as a recent search and opens the video's detail screen.
 */
package org.valnoria.stream.ux.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.user.search.RecentSearch
import org.valnoria.stream.ui.compose.SearchEmptyState
import org.valnoria.stream.ui.compose.search.SearchTopAppBar
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.home.HomeScreenLambda

/** The search screen of the `search` route: [SearchViewModel]'s state, navigation and lifecycle. */
@Composable
fun SearchScreen(
    navController: NavController,
    viewModel: SearchViewModel = hiltViewModel(),
    windowSize: WindowSize,
) {
    HandleNavigation(viewModel, navController)
    HandleLifecycle(SearchScreenLifecycleHandler(viewModel))
    SearchScreenContent(viewModel.uiState, windowSize)
}

/**
 * The query bar over the list: the recent searches that match the typed text until a search is
 * run, then the paged results (placeholders while the first page loads, an empty state when there
 * are none). Wider windows get wider side margins.
 */
@Composable
fun SearchScreenContent(uiState: SearchUiState, windowSize: WindowSize) {
    // Each collectAsState subscribes for as long as the composition lives and recomposes when its
    // flow changes.
    val query = uiState.queryFlow.collectAsState()
    val recentSearches = uiState.recentSearchesFlow.collectAsState()
    val totalVideosCount = uiState.totalVideosCountFlow.collectAsState()
    val searchTriggerQuery = uiState.searchTriggerQueryFlow.collectAsState()
    // The paging flow is collected into LazyPagingItems, which loads further pages as items are
    // read.
    val videosPagingData = uiState.videosPagingDataFlow.collectAsLazyPagingItems()
    // The side margin is chosen by window class: 0, 32 or 64.
    val horizontalPadding = when (windowSize) {
        WindowSize.COMPACT -> 0f
        WindowSize.MEDIUM -> 32f
        WindowSize.EXPANDED -> 64f
    }

    // The body gets the State holders rather than their values and reads them as it builds its
    // rows. Suggestions use SearchQueryCallback with id 1, and recent-search rows use it with id
    // 0.
    Scaffold(
        topBar = {
            SearchTopAppBar(
                query = query.value,
                onQueryChange = uiState.setQuery,
                onSearch = uiState.onSearchTriggered,
                onClearSearchQuery = uiState.onClearSearchQuery,
                onSuggestionClick = SearchQueryCallback(uiState, 1),
                onBack = uiState.navigateUp,
            )
        },
        containerColor = LocalAppColors.current.background,
        content = { paddingValues ->
            SearchScreenContentLambda(
                horizontalPadding,
                videosPagingData,
                uiState,
                totalVideosCount,
                recentSearches,
                searchTriggerQuery,
                query,
            )(paddingValues)
        },
    )
}

/**
 * The rows of the search list. [query] is the typed text; [searchTriggerQuery] the query last
 * searched, blank until a search runs.
 */
internal fun LazyListScope.searchScreenResults(
    videosPagingData: LazyPagingItems<*>,
    uiState: SearchUiState,
    totalVideosCount: State<*>,
    recentSearches: State<*>,
    searchTriggerQuery: State<*>,
    query: State<*>,
) {
    // The casts rely on the flow types of the UI state: the triggered query is a String, recent
    // searches a List<RecentSearch> and the count an Int.
    val searched = searchTriggerQuery.value as String
    if (searched.isBlank()) {
        @Suppress("UNCHECKED_CAST")
        val recent = recentSearches.value as List<RecentSearch>
        // With no recent searches the list stays empty, with no header and no rows.
        if (recent.isNotEmpty()) {
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.search_recent_searches),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    TextButton(onClick = uiState.deleteAllRecentSearches) { Text(stringResource(R.string.search_clear_recent_searches)) }
                }
            }
            // One row per recent search; the callback with id 0 handles its click.
            items(recent.size) { index -> SearchScreenResultsItems(recent, SearchQueryCallback(uiState, 0), 0)(index) }
        }
        // Returning here keeps result rows out until a search has run.
        return
    }

    val count = totalVideosCount.value as Int
    // The count header appears only for a positive count; for example, 3 shows the plural string
    // for 3.
    if (count > 0) {
        item {
            Text(
                text = pluralStringResource(R.plurals.search_results_count, count, count),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
    when {
        // Placeholders appear only while a refresh runs with nothing loaded; during a refresh with
        // items already loaded, those items stay on screen.
        videosPagingData.loadState.refresh is LoadState.Loading && videosPagingData.itemCount == 0 ->
            items(PLACEHOLDER_COUNT) { with(HomeScreenLambda.instance1) { invoke(it) } }

        // Reached when no items are loaded and no refresh is running, including after a failed
        // load. The message includes the triggered query.
        videosPagingData.itemCount == 0 ->
            item {
                SearchEmptyState(
                    modifier = Modifier.fillParentMaxSize(),
                    message = stringResource(R.string.search_no_results, searched),
                )
            }

        else -> {
            // The recent search saved is the triggered query, not the text currently typed.
            val results = SearchScreenResultsContent(videosPagingData) { video ->
                uiState.saveRecentSearch(searched)
                uiState.navigateToVideoDetail(video as Video)
            }
            items(videosPagingData.itemCount) { index -> results.item(index) }
        }
    }
}

/**
 * Six placeholder rows are shown while the first page loads.
 */
private const val PLACEHOLDER_COUNT = 6
