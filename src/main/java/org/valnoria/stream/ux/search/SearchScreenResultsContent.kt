/*
 * Renders the search result at one index of paged data, in a phone form and a TV form. Both forms
 * pass the clicked Video to the supplied callback.
 */
package org.valnoria.stream.ux.search

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ui.compose.search.GSSearchResultItem
import org.valnoria.stream.ui.composetv.TvGSCard

class SearchScreenResultsContent(
    private val videosPagingData: LazyPagingItems<*>,
    private val onSearchResultClick: (Any?) -> Unit,
) {

    @Composable
    fun item(index: Int) {
        // Reading an index from LazyPagingItems also lets paging load around this position. A null
        // entry draws nothing.
        val searchResult = videosPagingData[index] as Video?
        if (searchResult != null) {
            GSSearchResultItem(
                title = searchResult.title,
                description = searchResult.description,
                lengthSeconds = searchResult.getFormattedDuration(),
                mediaUrl = searchResult.imageRenditions,
                onClick = { onSearchResultClick(searchResult) }
            )
        }
    }

    @Composable
    fun tvItem(index: Int) {
        // Each argument reads the index again and falls back to an empty string or null, so a null
        // entry still draws a card. Its click does nothing while the entry is null.
        TvGSCard(
            title = (videosPagingData[index] as Video?)?.title ?: "",
            renditions = (videosPagingData[index] as Video?)?.imageRenditions ?: "",
            duration = (videosPagingData[index] as Video?)?.getFormattedDuration(),
            onClick = { (videosPagingData[index] as Video?)?.let { onSearchResultClick(it) } },
        )
    }

}
