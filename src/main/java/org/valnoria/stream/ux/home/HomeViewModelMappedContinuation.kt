/*
 * Continuation that resumes a suspended emit on HomeViewModelMappedCollector: invokeSuspend keeps
 * the Result, sets the top bit of label, and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.valnoria.stream.ux.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HomeViewModelMappedContinuation(
    val collector: HomeViewModelMappedCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
