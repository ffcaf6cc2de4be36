/*
 * Renders one collection on TV from two flows of the UI state, its title and its contents. The
 * list holds a title item followed by TvCollectionRows for each content.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.items
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailScreenContentLambda
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailScreenVideoLambda
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailUiState

/** One collection on TV: its name over the rows of its child collections, or of its own videos. */
@Composable
fun TvCollectionDetailScreenContent(uiState: CollectionDetailUiState) {
    val title by uiState.titleFlow.collectAsState()
    val collectionDetailContents by uiState.collectionDetailContentFlow.collectAsState()
    TvLazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 24.dp)) {
        // A null title shows as an empty row title.
        item { TvRowTitle((title as String?).orEmpty()) }
        // A null contents list draws no rows, and only CollectionDetailContent elements are kept.
        // Clicks go through CollectionDetailScreenContentLambda and
        // CollectionDetailScreenVideoLambda, each built with the UI state.
        items((collectionDetailContents as List<*>?).orEmpty().filterIsInstance<CollectionDetailContent>()) { content ->
            TvCollectionRows(
                content,
                onOpenCollection = CollectionDetailScreenContentLambda(uiState),
                onOpenVideo = CollectionDetailScreenVideoLambda(uiState),
            )
        }
    }
}
