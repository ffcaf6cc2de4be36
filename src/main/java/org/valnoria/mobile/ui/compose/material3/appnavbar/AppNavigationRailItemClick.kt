/*
 * Function object that hands its stored enum entry to the click callback each time it is invoked.
 */
package org.valnoria.mobile.ui.compose.material3.appnavbar

internal class AppNavigationRailItemClick(
    private val onNavItemClicked: (navDestination: Enum<*>) -> Unit,
    private val navBarItem: Enum<*>,
) : () -> Unit {
    override fun invoke() {
        onNavItemClicked(navBarItem)
    }
}
