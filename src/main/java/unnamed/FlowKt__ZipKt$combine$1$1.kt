/*
 * Turns each upstream value into a repository flow and emits every item of that flow into the
 * downstream collector, suspending until it ends or is cancelled. classId selects both the
 * repository and the type that receiver must have, a collection grid view model or an all-events
 * one. The upstream value must be a String, read as a collection id or as a language, or the cast
 * fails with ClassCastException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveEventsRequest
import org.valnoria.stream.ux.categories.collection.grid.CollectionDetailGridViewModel
import org.valnoria.stream.ux.event.all.AllEventsViewModel

/**
 * Bound transforms (for transformLatest) that the optimiser merged into kotlinx.coroutines'
 * FlowKt__ZipKt$combine$1$1; [classId] picks the body run against [receiver] for each upstream
 * value. Id 7 gives a collection's detail by its id (collection grid); 8 gives the live stream
 * content in a language (all events). Other ids have no body written yet. The first argument is
 * the lambda's completion, which its callers leave null.
 */
class `FlowKt__ZipKt$combine$1$1`(
    @JvmField val completion: Continuation<*>?,
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (classId) {
            7 -> collector.emitAll((receiver as CollectionDetailGridViewModel).vodRepository.getVodCollectionDetailFlow(value as String))
            // Passes false as the second argument and drops items whose dataOrNull is null, so
            // only results that carry data are emitted.
            8 -> collector.emitAll(
                (receiver as AllEventsViewModel).streamRepository
                    .liveStreamContentFlow(LiveEventsRequest(value as String), false)
                    .mapNotNull { it.dataOrNull() }
            )
            else -> throw IllegalStateException("no body for id $classId")
        }
    }
}
