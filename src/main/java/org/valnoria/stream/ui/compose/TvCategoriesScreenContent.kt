/*
 * Renders the TV categories page from the UI state's collection flow. The list holds a title item
 * and then one item per collection, each drawn by TvCollectionRows, with clicks routed back to the
 * UI state.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.items
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.ux.categories.CategoriesUiState

/** The TV categories page: each top-level collection of the current language with its rows of cards. */
@Suppress("UNCHECKED_CAST")
@Composable
fun TvCategoriesScreenContent(uiState: CategoriesUiState) {
    val collectionDetailContents by uiState.collectionDetailContentsFlow.collectAsState()
    TvLazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 24.dp)) {
        item { TvRowTitle(stringResource(R.string.categories)) }
        // The flow's value is treated as a list and filtered to CollectionDetailContent, so
        // elements of any other type are dropped. A collection click goes to
        // onOpenCollectionDetail and a video click to onOpenVideo.
        items((collectionDetailContents as List<*>).filterIsInstance<CollectionDetailContent>()) { content ->
            TvCollectionRows(
                content,
                onOpenCollection = { uiState.onOpenCollectionDetail(it) },
                onOpenVideo = { uiState.onOpenVideo(it) },
            )
        }
    }
}
