/*
 * Supplies one activity's view-model lookups, chosen by classId, to a lazily created view model.
 */
package org.valnoria.stream.ux.main

import androidx.activity.ComponentActivity

/**
 * The view-model lookups of an activity's `viewModels()`, which the optimiser merged into one
 * class; [classId] picks the one: 0 and 10 give the activity's view-model factory, 1 and 11 its
 * view-model store.
 */
class `MainActivity$special$$inlined$viewModels$default$1`(
    @JvmField val activity: ComponentActivity,
    @JvmField val classId: Int,
) : () -> Any {

    /**
     * The value is read from the activity on each call, not captured at construction; any other id
     * throws.
     */
    override fun invoke(): Any = when (classId) {
        0, 10 -> activity.defaultViewModelProviderFactory
        1, 11 -> activity.viewModelStore
        else -> throw IllegalStateException("no body for id $classId")
    }
}
