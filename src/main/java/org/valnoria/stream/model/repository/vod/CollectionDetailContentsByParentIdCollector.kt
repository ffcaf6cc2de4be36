/*
 * For each list of collections emitted upstream, this builds one CollectionDetailContent per
 * collection, in the same order, and emits the result to the wrapped collector. Each entry takes
 * the first value of its videos and of the collections under that collection's id, or an empty
 * list if there is none. An empty input list emits an empty list.
 */
package org.valnoria.stream.model.repository.vod

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection

/**
 * Maps each collection to its detail content: its videos and its child collections
 */
internal class CollectionDetailContentsByParentIdCollector(
    private val collector: FlowCollector<List<CollectionDetailContent>>,
    private val repository: VodRepository,
) : FlowCollector<List<VodCollection>> {
    override suspend fun emit(value: List<VodCollection>) {
        return collector.emit(
            value.map { collection ->
                val videos = repository.getVideosByIdsFlow(collection.videos ?: emptyList())
                    .firstOrNull() ?: emptyList()
                val collections = repository.localDataSource.getVodCollectionsByParentIdFlow(collection.id)
                    .firstOrNull() ?: emptyList()

                CollectionDetailContent(collection, videos, collections)
            }
        )
    }
}
