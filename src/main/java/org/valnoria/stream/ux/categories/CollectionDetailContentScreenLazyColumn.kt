/*
 * Adds the collection detail screen's rows to a lazy list: four placeholder rows when
 * isPlaceholder is set, then one row per content entry.
 */
package org.valnoria.stream.ux.categories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video

class CollectionDetailContentScreenLazyColumn(
    val isPlaceholder: Boolean,
    val collectionDetailContents: List<CollectionDetailContent>,
    val rowHorizontalPadding: Float,
    val onOpenSubCollection: (VodCollection) -> Unit,
    val onOpenVideo: (Video) -> Unit,
    val onOpenGridView: (VodCollection) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // No early return, so real items still follow the placeholders; three contents with
        // isPlaceholder true give seven rows.
        if (isPlaceholder) {
            // Placeholder rows
            p1.items(4) {
                CollectionDetailContentItem(rowHorizontalPadding = rowHorizontalPadding, isPlaceholder = true)
            }
        }
        // Each row receives the same padding and callbacks; an empty list adds none.
        p1.items(items = collectionDetailContents) { collectionDetailContent ->
            CollectionDetailContentItem(collectionDetailContent = collectionDetailContent, rowHorizontalPadding = rowHorizontalPadding, onOpenSubCollection = onOpenSubCollection, onOpenVideo = onOpenVideo, onOpenGridView = onOpenGridView)
        }
    }
}
