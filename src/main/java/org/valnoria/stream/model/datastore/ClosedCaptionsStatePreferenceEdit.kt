/*
 * Stores whether closed captions are active, as a DataStore edit step for
 * DevicePreferenceDataSource.setClosedCaptionsStatePreference. The value held by this class is
 * copied into a new instance whenever invoke calls create. That copy also takes the
 * MutablePreferences in savedPreferences, and its invokeSuspend writes
 * CLOSED_CAPTIONS_STATE_PREFERENCE in one step, completing with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("UNUSED")
class ClosedCaptionsStatePreferenceEdit(
    val isClosedCaptionsActive: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<kotlin.Unit> {
        val closedCaptionsStatePreferenceEdit =
            ClosedCaptionsStatePreferenceEdit(isClosedCaptionsActive, completion as Continuation<Any?>)
        closedCaptionsStatePreferenceEdit.savedPreferences = value
        return closedCaptionsStatePreferenceEdit as Continuation<kotlin.Unit>
    }

    /**
     * Stays null until create copies the edit's MutablePreferences in. It is the only link
     * invokeSuspend has to the preferences being changed.
     */
    var savedPreferences: Any? = null

    override fun invoke(p1: MutablePreferences, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ClosedCaptionsStatePreferenceEdit).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        result.getOrThrow()
        (savedPreferences as MutablePreferences)[DevicePreferenceDataSource.Keys.CLOSED_CAPTIONS_STATE_PREFERENCE] = isClosedCaptionsActive
        return Unit
    }
}
