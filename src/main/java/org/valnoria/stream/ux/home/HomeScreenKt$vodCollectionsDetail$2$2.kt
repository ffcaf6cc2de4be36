package org.valnoria.stream.ux.home

import androidx.tv.foundation.lazy.list.TvLazyListScope
import androidx.tv.foundation.lazy.list.items
import kotlin.jvm.internal.Lambda
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ui.composetv.TvGSCard

/**
 * The rows of a collection on TV (TvVodCollectionsDetailItemLambda): [classId] 1 the cards of its
 * sub-collections ([onClick] opens one), 2 the cards of its videos ([onClick] opens one).
 */
@Suppress("UNCHECKED_CAST")
class `HomeScreenKt$vodCollectionsDetail$2$2`(
    @JvmField val content: CollectionDetailContent,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val classId: Int,
) : Lambda<Unit>(1), Function1<TvLazyListScope, Unit> {
    override fun invoke(scope: TvLazyListScope) {
        when (classId) {
            1 -> scope.items((content.subCollections as List<*>).filterIsInstance<VodCollection>()) { collection ->
                TvGSCard(collection.name.orEmpty(), collection.imageRenditions.orEmpty(), false, false, true, null) {
                    (onClick as (VodCollection) -> Unit)(collection)
                }
            }
            else -> scope.items((content.videos as List<*>).filterIsInstance<Video>()) { video ->
                TvGSCard(video.title.orEmpty(), video.imageRenditions.orEmpty(), false, false, false, video.formattedDuration) {
                    (onClick as (Video) -> Unit)(video)
                }
            }
        }
    }
}
