/*
 * Renders AppNavigationBar with the item read from the State, so a change to that state recomposes
 * the bar. Clicks go to the view model with null as the second argument.
 */
package org.valnoria.stream.ux

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.stream.ux.main.MainViewModel
import org.valnoria.stream.ux.main.NavItem

class AppNavigationBarSelectedItemLambda(
    private val selectedBarItem: State<NavItem>,
    private val viewModel: MainViewModel
) {
    @Composable
    operator fun invoke() {
        AppNavigationBar(
            selectedItem = selectedBarItem.value,
            onNavItemClicked = { viewModel.onNavBarItemSelected(it, null) }
        )
    }
}
