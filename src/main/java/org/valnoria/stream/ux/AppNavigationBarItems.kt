/*
 * Composable callable that emits one bottom navigation item for each NavItem entry, in enum order,
 * inside the caller's RowScope. Each item gets its outlined and filled images, its label, the
 * shared selected item and the click callback.
 */
package org.valnoria.stream.ux

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import org.valnoria.stream.ux.main.NavItem

/**
 * Content of the navigation bar: one [AppBottomNavigationItem] for each [NavItem].
 */
class AppNavigationBarItems(
    private val selectedItem: NavItem,
    private val onNavItemClicked: (item: NavItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Every entry is shown, so adding a NavItem adds a bar item.
        NavItem.values().toList().forEach { item ->
            with(scope) {
                AppBottomNavigationItem(
                    item,
                    item.outlinedImage,
                    item.filledImage,
                    selectedItem,
                    item.label,
                    onNavItemClicked = onNavItemClicked
                )
            }
        }
    }
}
