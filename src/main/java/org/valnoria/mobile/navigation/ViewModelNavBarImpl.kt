/*
 * Keeps the selected item and the pending tab switch in two state flows, exposed read-only to the
 * screen.
 */
package org.valnoria.mobile.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The nav bar delegate of a view model, starting on [startItem]. A tab change asked for while
 * another is pending replaces it.
 */
class ViewModelNavBarImpl<T : Enum<T>>(
    startItem: T,
    private val navBarConfig: DefaultNavBarConfig<T>,
) : ViewModelNavBar<T> {
    private val _selectedNavBarItemFlow = MutableStateFlow(startItem)
    override val selectedNavBarItemFlow: StateFlow<T> = _selectedNavBarItemFlow.asStateFlow()

    private val _navBarNavigatorFlow = MutableStateFlow<NavBarNavigator?>(null)
    override val navBarNavigatorFlow: StateFlow<NavBarNavigator?> = _navBarNavigatorFlow.asStateFlow()

    override fun onNavBarItemSelected(selectedItem: T, route: String?) {
        // The selected tab tapped again goes back to its first screen.
        val reselected = _selectedNavBarItemFlow.value == selectedItem
        // The comparison must come before this write, or it would always be true.
        _selectedNavBarItemFlow.value = selectedItem
        // A given route takes the place of the config lookup, so getRoute is called only when
        // route is null.
        _navBarNavigatorFlow.value = NavBarNavigator(route ?: navBarConfig.getRoute(selectedItem), keepState = !reselected)
    }

    override fun resetNavBarNavigate(navBarNavigator: NavBarNavigator) {
        // compareAndSet clears only the navigator that just ran; a newer one set in the meantime
        // is kept.
        _navBarNavigatorFlow.compareAndSet(navBarNavigator, null)
    }
}
