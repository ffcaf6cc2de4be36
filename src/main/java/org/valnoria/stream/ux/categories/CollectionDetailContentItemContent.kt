/*
 * Holds the arguments for one collection detail row so the row can be invoked later as an object;
 * invoke forwards each stored value unchanged to CollectionDetailContentItem.
 */
package org.valnoria.stream.ux.categories

import androidx.compose.runtime.Composable

import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video

/**
 * The content is nullable and is never checked against isPlaceholder here; both reach the item as
 * stored.
 */
class CollectionDetailContentItemContent(
    val collectionDetailContent: CollectionDetailContent?,
    val rowHorizontalPadding: Float,
    val onOpenSubCollection: (VodCollection) -> Unit,
    val onOpenVideo: (Video) -> Unit,
    val onOpenGridView: (VodCollection) -> Unit,
    val isPlaceholder: Boolean,
) {
    // Recomposes the item with the captured arguments
    @Composable()
    operator fun invoke() {
        org.valnoria.stream.ux.categories.CollectionDetailContentItem(collectionDetailContent = collectionDetailContent, rowHorizontalPadding = rowHorizontalPadding, onOpenSubCollection = onOpenSubCollection, onOpenVideo = onOpenVideo, onOpenGridView = onOpenGridView, isPlaceholder = isPlaceholder)
    }
}
