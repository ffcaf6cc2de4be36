/*
 * Turns each collection emitted upstream into a CollectionDetailContent and passes it to the
 * wrapped collector, forwarding null as null. For a non-null collection it takes a single snapshot
 * of its videos and of the collections under the fixed id. Either list is empty when its flow ends
 * without a value.
 */
package org.valnoria.stream.model.repository.vod

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection

/**
 * Maps a collection to its detail content: its videos and the child collections of [id]
 */
internal class CollectionDetailContentByIdCollector(
    private val collector: FlowCollector<CollectionDetailContent?>,
    private val repository: VodRepository,
    private val id: String,
) : FlowCollector<VodCollection?> {
    override suspend fun emit(value: VodCollection?) {
        return collector.emit(value
            ?.let { collection ->
                val videos = repository.getVideosByIdsFlow(collection.videos ?: emptyList())
                    .firstOrNull() ?: emptyList()
                // Children are looked up by the constructor's id, not by the emitted collection's
                // own id. Because of firstOrNull, later changes to them show up only when upstream
                // emits again.
                val collections = repository.localDataSource.getVodCollectionsByParentIdFlow(id)
                    .firstOrNull() ?: emptyList()

                CollectionDetailContent(collection, videos, collections)
            }
        )
    }
}
