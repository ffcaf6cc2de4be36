/*
 * The suppression lets this class extend ContinuationImpl. invokeSuspend stores the resume result,
 * sets the top bit of label, and calls signInSessionToken again with null arguments, passing
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.valnoria.ldsaccount.ux.okta

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SignInViewModelSignInSessionTokenContinuation(private val model: SignInViewModel, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var signInViewModel: SignInViewModel? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (model::signInSessionToken as (String?, String?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
