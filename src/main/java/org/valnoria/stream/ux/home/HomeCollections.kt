/*
 * Builds a cold flow of the home collections: each time the flow is collected, the given
 * collections go to a repository-backed collector that emits into it.
 */
package org.valnoria.stream.ux.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.repository.vod.CollectionDetailContentsByParentIdCollector
import org.valnoria.stream.model.repository.vod.VodRepository

/**
 * The home collections of [homeCollectionsFlow]: each of [collections] (the collections under the main collection of
 * [language]) with its videos and the collections under it, as stored.
 */
internal fun homeCollections(
    collections: List<VodCollection>,
    vodRepository: VodRepository,
    language: String,
): Flow<List<CollectionDetailContent>> = flow {
    // The flow's own collector is handed over, so every new collection of the flow repeats the
    // work.
    CollectionDetailContentsByParentIdCollector(this, vodRepository).emit(collections)
}
