/*
 * Turns lifecycle events forwarded by a screen into overridable hooks, so a view model can react
 * without observing a Lifecycle itself.
 */
package org.valnoria.stream.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

/**
 * A view model that its screen tells of the screen's lifecycle events (handleLifecycle); it passes
 * each on to the hook of the same name, which does nothing unless the view model overrides it.
 */
abstract class LifeCycleViewModel : ViewModel() {
    fun handleLifecycle(event: Lifecycle.Event) {
        // Only ON_CREATE and ON_RESUME reach a hook. Start, pause, stop, destroy and ON_ANY are
        // dropped.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_RESUME -> onResume()
            else -> {}
        }
    }

    open fun onCreate() {}

    open fun onResume() {}
}
