/*
 * Maps each upstream value to what the collector receives, choosing the mapping by kind. Kind 0
 * wraps a PagingData in MulticastedPagingData tied to the given scope, and kind 1 turns a fetcher
 * generation into a PagingData. Any other kind forwards a combined events flow for one event type.
 * scope, value and tracker are cast differently per kind, so a mismatched argument fails with
 * ClassCastException.
 */
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$unsafeFlow$1`
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

import org.valnoria.stream.ux.event.all.AllEventsRoute.EventType
import org.valnoria.stream.ux.event.all.AllEventsViewModel

import unnamed.TvMainScreenKtChecks

class `CachedPagingDataKt$cachedIn$$inlined$simpleMapLatest$1`(
    val kind: Int,
    val scope: Any?,
    val tracker: String?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Suspends in emit until the collector takes the value. In the last branch it returns only
     * after the whole combined flow completes.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                TvMainScreenKtChecks.checkValue(tracker)
                value as PagingData<Any>
                // The per-call state is created without a tracker.
                TvMainScreenKtChecks.checkValue(null)
                flowCollector.emit(MulticastedPagingData(coroutineScope, value))
            }
            1 -> {
                val fetcher = scope as PageFetcher
                TvMainScreenKtChecks.checkValue(tracker)
                value as PageFetcher.GenerationInfo
                val snapshot = value.snapshot
                // The per-call state is created without a tracker.
                TvMainScreenKtChecks.checkValue(null)
                @Suppress("UNCHECKED_CAST")
                val downstreamFlow = snapshot.pageEventFlow.onEach(
                    `PageFetcher$flow$1$3$downstreamFlow$1`(null) as suspend (Any?) -> Unit
                )
                // The UI receiver wraps the fetcher's retryEvents, which are the same for every
                // generation. The hint receiver is built from this generation's snapshot.
                flowCollector.emit(
                    PagingData(
                        downstreamFlow,
                        PageFetcher.PagerUiReceiver(fetcher.retryEvents),
                        PageFetcher.PagerHintReceiver(value.snapshot),
                        `PagingData$1`.INSTANCE
                    )
                )
            }
            else -> {
                val eventType = value as EventType
                val streamRepository = (scope as AllEventsViewModel).streamRepository
                // Casting tracker to String throws when it is null, so this branch needs a
                // non-null tracker.
                val lang = tracker as String
                flowCollector.emitAll(
                    `FlowKt__ZipKt$combine$$inlined$unsafeFlow$1`(
                        streamRepository.localDataSource.eventsFlow(lang),
                        eventType,
                        streamRepository,
                        2
                    )
                )
            }
        }
    }
}
