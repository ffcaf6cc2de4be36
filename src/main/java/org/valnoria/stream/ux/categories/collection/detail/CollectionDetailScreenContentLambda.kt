/*
 * Wraps the collection detail UI state in plain Kotlin function objects. One passes a tapped
 * collection to navigateToCollectionDetail and the other passes a tapped video to
 * navigateToVideoDetail; neither keeps any state of its own.
 */
package org.valnoria.stream.ux.categories.collection.detail

import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video

class CollectionDetailScreenContentLambda(
    private val uiState: CollectionDetailUiState
) : (@JvmSuppressWildcards VodCollection) -> Unit {
    override fun invoke(collection: VodCollection) {
        uiState.navigateToCollectionDetail(collection)
    }
}

class CollectionDetailScreenVideoLambda(
    private val uiState: CollectionDetailUiState
) : (@JvmSuppressWildcards Video) -> Unit {
    override fun invoke(video: Video) {
        uiState.navigateToVideoDetail(video)
    }
}
