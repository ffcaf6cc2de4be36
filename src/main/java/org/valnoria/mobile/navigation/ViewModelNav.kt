/*
 * Contract between a view model, which only records a navigation request, and the screen, which
 * owns the NavController and carries the request out.
 */
package org.valnoria.mobile.navigation

import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.flow.StateFlow

/**
 * Navigation asked for by a view model: each call publishes one ViewModelNavigator on
 * navigatorFlow, which the screen runs (HandleNavigation) and then clears through resetNavigate.
 */
interface ViewModelNav {
    val navigatorFlow: StateFlow<ViewModelNavigator?>

    /** With popBackStack set, the top entry is popped before the route opens. */
    fun navigate(route: String, popBackStack: Boolean = false)

    fun navigate(intent: Intent, options: Bundle? = null, popBackStack: Boolean = false)

    fun navigateUp()

    /**
     * A null route pops only the top entry, and inclusive then has no effect, as Pop shows.
     */
    fun popBackStack(route: String? = null, inclusive: Boolean = false)

    /** Clears the pending request only when it is still the given navigator. */
    fun resetNavigate(viewModelNavigator: ViewModelNavigator)
}
