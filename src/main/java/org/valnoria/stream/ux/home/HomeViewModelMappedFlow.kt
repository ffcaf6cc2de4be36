/*
 * Wraps an upstream flow so that each collection goes through a HomeViewModelMappedCollector built
 * from the downstream collector and a mapping id.
 */
package org.valnoria.stream.ux.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelMappedFlow(
    val upstream: Flow<Any?>,
    val classId: Int
) : Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        // Ids outside 0..12 fall back to the last mapping (13)
        upstream.collect(HomeViewModelMappedCollector(collector, if (classId in 0..12) classId else 13))
    }
}
