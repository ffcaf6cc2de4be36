/*
 * Fills a lazy grid with one card per video and then one card per collection, and each card passes
 * its own item to the UI state's matching navigation call when clicked.
 */
package org.valnoria.stream.ux.categories.collection.grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ui.compose.GSCard

internal fun LazyGridScope.collectionDetailGridItems(
    videos: List<Video>,
    collections: List<VodCollection>,
    uiState: CollectionDetailGridUiState,
) {
    // Videos are laid out before every collection, and a missing title becomes an empty string.
    items(videos) { item ->
        GSCard(
            title = item.title ?: "",
            imageRenditions = item.imageRenditions,
            label = item.getFormattedDuration(),
            onClick = { uiState.navigateToVideoDetail(item) }
        )
    }

    // Collection cards carry no duration label and are flagged as collections.
    items(collections) { item ->
        GSCard(
            title = item.name ?: "",
            imageRenditions = item.imageRenditions,
            isCollection = true,
            onClick = { uiState.navigateToCollectionDetail(item) }
        )
    }
}
