/*
 * Composable callable that emits one navigation rail item for each NavItem entry, in enum order,
 * inside the caller's ColumnScope. Each item gets its outlined and filled images, its label, the
 * shared selected item and the click callback.
 */
package org.valnoria.stream.ux

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import org.valnoria.stream.ux.main.NavItem

/**
 * Content of the navigation rail: one [AppNavigationRailItem] for each [NavItem].
 */
class AppNavigationRailItems(
    private val selectedItem: NavItem,
    private val onNavItemClicked: (item: NavItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Every entry is shown, so adding a NavItem adds a rail item.
        NavItem.values().toList().forEach { item ->
            with(scope) {
                AppNavigationRailItem(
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
