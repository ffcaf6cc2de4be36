/*
 * Supplies the search screen body as a callable that takes the scaffold's padding. It builds a
 * LazyColumn whose rows come from searchScreenResults. The paging data, UI state and State holders
 * are stored as fields and passed through unchanged.
 */
package org.valnoria.stream.ux.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

class SearchScreenContentLambda(
    private val horizontalPadding: Float,
    private val videosPagingData: LazyPagingItems<*>,
    private val uiState: SearchUiState,
    private val totalVideosCount: State<*>,
    private val recentSearches: State<*>,
    private val searchTriggerQuery: State<*>,
    private val query: State<*>,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Modifier order matters. The scaffold insets apply first, then horizontalPadding as dp on
        // both sides, then imePadding so the list stays above an open keyboard. For example, 16f
        // adds 16.dp on the left and on the right.
        LazyColumn(
            content = {
                searchScreenResults(
                    videosPagingData = videosPagingData,
                    uiState = uiState,
                    totalVideosCount = totalVideosCount,
                    recentSearches = recentSearches,
                    searchTriggerQuery = searchTriggerQuery,
                    query = query,
                )
            },
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = horizontalPadding.dp)
                .imePadding()
        )
    }

}
