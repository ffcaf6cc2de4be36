/*
 * Continuation used to resume a suspended emit on the wrapped CollectFromCollector.
 */
package org.valnoria.stream.ux.home

import androidx.paging.CollectFromCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HomeViewModelCombinedContinuation(
    val collector: CollectFromCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        this.result = result
        // Sets the top bit of label before emit is called again with this continuation, after
        // result has been stored.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
