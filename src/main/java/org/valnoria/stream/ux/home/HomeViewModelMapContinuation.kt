// ContinuationImpl and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.valnoria.stream.ux.home

class HomeViewModelMapContinuation(
    val collector: InnerCollector,
    continuation :kotlin.coroutines.Continuation<Any?>?
): kotlin.coroutines.jvm.internal.ContinuationImpl(continuation){
    var result: Any? = null
    var label = 0
    /**
     * Resumption re-enters collector.emit with this continuation; the sign bit in label marks a
     * resumed call, not a fresh one.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return collector.emit( /* value = */null, /* $completion = */ this)
    }
}
