/*
 * Fills a TV lazy list with the cards of one collection, chosen by classId: 1 takes its
 * sub-collections, and any other value takes its videos. Each list is narrowed by type first.
 * Every card is drawn by SearchScreenResultsItems with the same click handler, cast to accept any
 * value.
 */
package org.valnoria.stream.ux.home

import androidx.tv.foundation.lazy.list.TvLazyListScope
import kotlin.jvm.internal.Lambda
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ux.search.SearchScreenResultsItems

/**
 * The rows of a collection on TV (TvVodCollectionsDetailItemLambda): [classId] 1 the cards of its
 * sub-collections ([onClick] opens one), 2 the cards of its videos ([onClick] opens one), each drawn by
 * SearchScreenResultsItems.
 */
@Suppress("UNCHECKED_CAST")
class `HomeScreenKt$vodCollectionsDetail$2$2`(
    @JvmField val content: CollectionDetailContent,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val classId: Int,
) : Lambda<Unit>(1), Function1<TvLazyListScope, Unit> {
    override fun invoke(scope: TvLazyListScope) {
        when (classId) {
            // Elements of another type are dropped, so the item count matches the list the cards
            // index into. The last argument passed on is 2 for collections and 3 for videos.
            1 -> (content.subCollections as List<*>).filterIsInstance<VodCollection>().let { collections ->
                scope.items(collections.size) { SearchScreenResultsItems(collections, onClick as (Any?) -> Unit, 2)(it) }
            }
            else -> (content.videos as List<*>).filterIsInstance<Video>().let { videos ->
                scope.items(videos.size) { SearchScreenResultsItems(videos, onClick as (Any?) -> Unit, 3)(it) }
            }
        }
    }
}
