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
 */
class NavBarNavigator(val route: String) {
    fun navigate(context: Context, navController: NavController, viewModelNavBar: ViewModelNavBar<*>): Boolean {
        navController.navigate(route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
        viewModelNavBar.resetNavBarNavigate(this)
        return false
    }
}
