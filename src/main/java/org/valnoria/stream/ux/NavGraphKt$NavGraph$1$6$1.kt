/*
 * A no-argument callback whose body is picked by classId on every call. For ids 6 and 17, receiver
 * must be a ViewModelNav, or the cast throws ClassCastException before navigateUp runs.
 */
package org.valnoria.stream.ux

import org.valnoria.mobile.navigation.ViewModelNav

/**
 * Bound no-argument callbacks that the optimiser merged into the nav graph's
 * NavGraphKt$NavGraph$1$6$1; [classId] picks the body run against [receiver]. Ids 6 (all events)
 * and 17 (help) go back up. Other ids have no body written yet.
 */
class `NavGraphKt$NavGraph$1$6$1`(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            6, 17 -> (receiver as ViewModelNav).navigateUp()
            else -> throw IllegalStateException("no body for id $classId")
        }
    }
}
