/*
 * Renders the detail area for one collection as up to two horizontal rows: sub-collections first,
 * then videos, each shown only when its list is non-empty. The three-argument invoke casts its
 * arguments and forwards them to the typed invoke. Both rows use a start inset of 56 and the
 * configured bottom padding. Each row's content is a `HomeScreenKt$vodCollectionsDetail$2$2` built
 * from the collection, the matching callback and a distinct number.
 */
package org.valnoria.stream.ui.composetv

import unnamed.OffsetKt
import androidx.compose.runtime.Composer
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import kotlin.jvm.internal.Lambda
import unnamed.Okio
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.ux.home.`HomeScreenKt$vodCollectionsDetail$2$2`

/**
 * onOpenGridView goes to the sub-collection row and onVideoItemClick to the video row.
 */
class TvVodCollectionsDetailItemLambda(
    @JvmField val vodCollectionWithData: CollectionDetailContent,
    @JvmField val bottomPadding: Float,
    @JvmField val onOpenGridView: Function1<*, *>,
    @JvmField val onVideoItemClick: Function1<*, *>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    operator fun invoke(
        item: TvLazyListItemScope,
        composer: Composer?,
        changed: Int,
    ) {
        // composer must be non-null, because it is dereferenced with !! here and below. The group
        // is skipped when the changed flags show no change and the composer is skipping.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer!!
            // The replaceable group around the conditional row keeps the slot layout stable
            // whether or not that row is emitted, and it must be closed before the video row.
            composerImpl.startReplaceableGroup(-713043)
            val content = vodCollectionWithData
            val hasSubCollections = !content.subCollections.isEmpty()
            val padding = bottomPadding
            if (hasSubCollections) {
                // Example: with bottomPadding 24, the row's content padding is 56 at the start and
                // 24 at the bottom.
                Okio.TvLazyRow(
                    null,
                    null,
                    OffsetKt.`PaddingValues_a9UjIt4$default`(56f, 0.0f, 0.0f, padding, 6),
                    false,
                    null,
                    null,
                    false,
                    null,
                    `HomeScreenKt$vodCollectionsDetail$2$2`(content, onOpenGridView, 1),
                    composerImpl,
                    0,
                    251
                )
            }
            composerImpl.endReplaceableGroup()
            // The video row sits outside the group, so it is composed even when there are no
            // sub-collections.
            if (!content.videos.isEmpty()) {
                Okio.TvLazyRow(
                    null,
                    null,
                    OffsetKt.`PaddingValues_a9UjIt4$default`(56f, 0.0f, 0.0f, padding, 6),
                    false,
                    null,
                    null,
                    false,
                    null,
                    `HomeScreenKt$vodCollectionsDetail$2$2`(content, onVideoItemClick, 2),
                    composerImpl,
                    0,
                    251
                )
            }
        }
    }

    /**
     * Casts p1 to TvLazyListItemScope and p3 to Number; arguments of the wrong type throw
     * ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        invoke(
            item = p1 as TvLazyListItemScope,
            composer = p2 as Composer?,
            changed = (p3 as Number).toInt()
        )
        return Unit
    }
}
