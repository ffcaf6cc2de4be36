/*
 * Provides one shared no-argument callback whose invoke does nothing, whatever id it was made
 * with.
 */
package org.valnoria.stream.ux.detail

/**
 * No-argument callbacks that the optimiser merged into one class; id 29 is the audio player
 * preview's skip button, which does nothing.
 */
class DetailRouteGetArguments1(private val classId: Int) : () -> Unit {

    override fun invoke() {}

    companion object {
        @JvmField val INSTANCE29 = DetailRouteGetArguments1(29)
    }
}
