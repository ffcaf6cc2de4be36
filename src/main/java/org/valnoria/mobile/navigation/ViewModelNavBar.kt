/*
 * Pairs the nav bar state a view model exposes with the navigator that performs the tab switch. A
 * selection sets a NavBarNavigator on navBarNavigatorFlow, the screen calls its navigate, and
 * navigate clears the flow through resetNavBarNavigate.
 */
package org.valnoria.mobile.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlinx.coroutines.flow.StateFlow

/**
 * The nav bar (or rail) of a screen with tabs: the selected item, and the tab change a selection
 * asks for, which the screen runs (HandleNavBarNavigation) and then clears.
 */
interface ViewModelNavBar<T : Enum<T>> {
    val selectedNavBarItemFlow: StateFlow<T>
    val navBarNavigatorFlow: StateFlow<NavBarNavigator?>

    /** Selects the item and opens its tab, or [route] in its place when one is given. */
    fun onNavBarItemSelected(selectedItem: T, route: String?)

    fun resetNavBarNavigate(navBarNavigator: NavBarNavigator)
}

/**
 * Opens a tab's route the way a nav bar does: back to the graph's start (saving the left tab's
 * state), without a second copy of the route on top, and with the tab's saved state restored.
 * Without [keepState] (the selected tab again) the screens above the start are dropped and none
 * restored: the start's saved state would be those very screens, so Home would stay where it was.
 */
class NavBarNavigator(val route: String, val keepState: Boolean = true) {
    fun navigate(context: Context, navController: NavController, viewModelNavBar: ViewModelNavBar<*>): Boolean {
        navController.navigate(route) {
            // findStartDestination follows nested graphs down to the real start entry, so popUpTo
            // clears every tab screen above it.
            popUpTo(navController.graph.findStartDestination().id) { saveState = keepState }
            launchSingleTop = true
            restoreState = keepState
        }
        // Clearing the flow right after the navigate call stops the screen from running the same
        // request a second time; no pop result applies, so the result is false.
        viewModelNavBar.resetNavBarNavigate(this)
        return false
    }
}
