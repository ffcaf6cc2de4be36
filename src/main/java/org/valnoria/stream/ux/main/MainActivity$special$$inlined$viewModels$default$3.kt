/*
 * Supplies an activity's default creation extras to a lazily created view model when called.
 */
package org.valnoria.stream.ux.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras of an activity's `viewModels()`, merged by the optimiser; ids 0 and 5 give
 * the activity's default extras (its intent's arguments and saved state).
 */
class `MainActivity$special$$inlined$viewModels$default$3`(
    @JvmField val activity: ComponentActivity,
    @JvmField val classId: Int,
) : () -> CreationExtras {

    /**
     * Read at call time, so the extras reflect the activity when the view model is first built;
     * other ids throw.
     */
    override fun invoke(): CreationExtras = when (classId) {
        0, 5 -> activity.defaultViewModelCreationExtras
        else -> throw IllegalStateException("no body for id $classId")
    }
}
