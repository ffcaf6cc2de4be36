/*
 * Keeps the arguments for AppNavigationRail and renders it with them when invoked, so the call can
 * be passed around as a composable function object.
 */
package org.valnoria.stream.ux

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.stream.ux.main.NavItem

internal class AppNavigationRailLambda(
    private val selectedItem: NavItem,
    private val onNavItemClicked: (item: NavItem) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        AppNavigationRail(selectedItem, onNavItemClicked, modifier)
    }
}
