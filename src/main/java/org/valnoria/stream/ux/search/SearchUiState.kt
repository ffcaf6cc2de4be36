/*
 * Bundles a search screen's state and actions into one immutable value. The stream fields carry
 * the typed query, recent searches, paged video results, the total count and the query that last
 * triggered a search. The function fields send user actions back to whoever builds the state.
 */
package org.valnoria.stream.ux.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.user.search.RecentSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Each default is a fresh MutableStateFlow exposed as a read-only StateFlow, so a default-built
 * state never changes. The video paging flow defaults to flowOf(), which completes without
 * emitting any page, and every callback defaults to doing nothing.
 */
data class SearchUiState(val queryFlow: StateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue("")),
                         val recentSearchesFlow: StateFlow<List<RecentSearch>> = MutableStateFlow(listOf()),
                         val videosPagingDataFlow: Flow<PagingData<Video>> = flowOf(),
                         val totalVideosCountFlow: StateFlow<Int> = MutableStateFlow(0),
                         val searchTriggerQueryFlow: StateFlow<String> = MutableStateFlow(""),

                         val setQuery: (TextFieldValue) -> Unit = {},
                         val onSearchTriggered: () -> Unit = {},
                         val onClearSearchQuery: () -> Unit = {},
                         val onRecentSearchClicked: (String) -> Unit = {},
                         val navigateUp: () -> Unit = {},
                         val saveRecentSearch: (String) -> Unit = {},
                         val deleteAllRecentSearches: () -> Unit = {},
                         val navigateToVideoDetail: (Video) -> Unit = {},
)
