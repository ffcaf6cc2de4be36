/*
 * Routes each collection of a wrapped flow through a numbered transform chosen by classId. Most
 * branches pass the collector, a transform id and the upstream flow to `Density$_CC`.m inside
 * suspendCoroutineUninterceptedOrReturn. Id 9 instead collects the upstream directly through a
 * `PagingDataDiffer$collectFrom$2$1` wrapper. Nothing is kept between calls, so each collection
 * starts from fresh state.
 */
package androidx.paging

import androidx.compose.ui.unit.`Density$_CC`

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * classId is fixed at construction, so every collect on one instance takes the same branch.
 */
class `CachedPagingDataKt$cachedIn$$inlined$map$1`(val flow: Flow<Any?>, val classId: Int) : Flow<Any?> {

    /**
     * Returns when the chosen branch finishes. In the wrapped branches, a COROUTINE_SUSPENDED
     * result suspends this coroutine, and any other result is dropped because collect returns
     * Unit.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The shared transform ids match the class ids except for 8, 26 and 27.
        when (classId) {
            // The lambda gets the raw, uninterceptable continuation, so it must be resumed at most
            // once. The lambda's return value decides between suspending and returning at once.
            0 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 0, flow, continuation) }
            1 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 1, flow, continuation) }
            2 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 2, flow, continuation) }
            3 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 3, flow, continuation) }
            4 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 4, flow, continuation) }
            5 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 5, flow, continuation) }
            6 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 6, flow, continuation) }
            7 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 7, flow, continuation) }
            // Example: classId 8 sends id 9 to the shared call, while classId 9 never reaches that
            // call and is handled inline below.
            8 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 9, flow, continuation) }

            9 -> {
                val latestGeneration = Ref.IntRef()
                // A new IntRef per collect keeps the counter private to this collection, so
                // repeated or concurrent collections of one instance don't see each other's value.
                // The wrapper gets tag 7 along with the downstream collector.
                flow.collect(`PagingDataDiffer$collectFrom$2$1`(7, collector, latestGeneration))
            }

            10 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 10, flow, continuation) }
            11 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 11, flow, continuation) }
            12 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 12, flow, continuation) }
            13 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 13, flow, continuation) }
            14 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 14, flow, continuation) }
            15 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 15, flow, continuation) }
            16 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 16, flow, continuation) }
            17 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 17, flow, continuation) }
            // Ids 18 and 20 have no branch, so they fall through to the fallback, which passes id
            // 29. So do 29, any larger id and any negative id.
            19 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 19, flow, continuation) }
            21 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 21, flow, continuation) }
            22 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 22, flow, continuation) }
            23 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 23, flow, continuation) }
            24 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 24, flow, continuation) }
            25 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 25, flow, continuation) }
            // Example: classId 26 sends 27 here, and classId 27 sends 26 on the next line.
            26 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 27, flow, continuation) }
            27 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 26, flow, continuation) }
            28 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 28, flow, continuation) }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> `Density$_CC`.m(collector, 29, flow, continuation) }
        }
    }
}
