/*
 * Forwards the stored videos matching a collection's video ids to a flow collector.
 */
package org.valnoria.stream.model.repository.vod

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video

internal suspend fun VodRepository.emitCollectionVideos(
    collector: FlowCollector<List<Video>>,
    collection: VodCollection,
) {
    // emitAll keeps collecting until the source ends, so later video changes reach the collector;
    // null ids become an empty request.
    return collector.emitAll(
        getVideosByIdsFlow(collection.videos ?: emptyList())
    )
}
