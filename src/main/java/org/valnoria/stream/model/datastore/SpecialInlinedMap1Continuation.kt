/*
 * Holds a paused owner.emit call's state; resuming saves the outcome, sets the label's sign bit
 * and re-enters emit with this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.valnoria.stream.model.datastore

import androidx.paging.`PagingDataDiffer$collectFrom$2$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("FunctionName")
class SpecialInlinedMap1Continuation(val owner: `PagingDataDiffer$collectFrom$2$1`, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed
        this.label = this.label or Int.MIN_VALUE
        // Emit receives null as its value; a COROUTINE_SUSPENDED return keeps this paused.
        @Suppress("UNCHECKED_CAST")
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
