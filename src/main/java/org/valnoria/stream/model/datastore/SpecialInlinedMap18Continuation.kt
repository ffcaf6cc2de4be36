/*
 * Stores the state of a suspended owner.emit call and re-enters emit on resume; the suppressions
 * allow subclassing the stdlib's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.valnoria.stream.model.datastore

import unnamed.`CachedPagingDataKt$cachedIn$$inlined$map$1$2`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("FunctionName")
internal class SpecialInlinedMap18Continuation(val owner: `CachedPagingDataKt$cachedIn$$inlined$map$1$2`, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    /**
     * Only the sign bit changes: 3 becomes -2147483645, and label and Int.MAX_VALUE yields 3
     * again.
     */
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed
        this.label = this.label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
