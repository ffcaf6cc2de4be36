/*
 * Draws the app's tab navigation in three forms: bottom bar, side rail and drawer. The bar and
 * rail take the selected NavItem and a click callback and pass both to AppNavigationBarItems or
 * AppNavigationRailItems. The content those return is then run in the bar's RowScope or the rail's
 * ColumnScope. The per-item composables mark an item selected by plain equality with the selected
 * item. Nothing here holds state: the caller owns the selection and must recompose with the new
 * item after a click for the highlight to move.
 */
package org.valnoria.stream.ux

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.main.NavItem

/**
 * The bottom bar of the main screens (compact windows), one item per [NavItem].
 */
@Composable
fun AppNavigationBar(
    selectedItem: NavItem,
    onNavItemClicked: (item: NavItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    NavigationBar(
        modifier = modifier,
        containerColor = LocalAppColors.current.surface,
        contentColor = LocalAppColors.current.onSurface,
    ) {
        // AppNavigationBarItems returns a RowScope content function, and it is invoked here with
        // the bar's own scope as receiver so its items land in the bar's row.
        AppNavigationBarItems(selectedItem, onNavItemClicked)(this)
    }
}

/**
 * The side rail of the main screens (medium and expanded windows), one item per [NavItem].
 */
@Composable
fun AppNavigationRail(
    selectedItem: NavItem,
    onNavItemClicked: (item: NavItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    NavigationRail(
        modifier = modifier,
        containerColor = LocalAppColors.current.surface,
        contentColor = LocalAppColors.current.onSurface,
    ) {
        // The same pattern as the bar: the returned function is invoked with the rail's
        // ColumnScope.
        AppNavigationRailItems(selectedItem, onNavItemClicked)(this)
    }
}

/**
 * One bar item: the filled icon while [item] is the selected one, the outlined icon otherwise.
 */
@Composable
fun RowScope.AppBottomNavigationItem(
    item: NavItem,
    outlinedIcon: ImageVector,
    filledIcon: ImageVector,
    selectedItem: NavItem?,
    @StringRes label: Int,
    onNavItemClicked: (item: NavItem) -> Unit,
) {
    // Compared against a nullable selectedItem. With null no item matches, so every item shows its
    // outlined icon and unselected colours.
    val selected = item == selectedItem
    val colors = LocalAppColors.current
    // Only the icon and label colours are overridden; the indicator and other colours keep the
    // NavigationBarItemDefaults values. The icon has no content description, so the label is the
    // item's only text.
    NavigationBarItem(
        selected = selected,
        onClick = { onNavItemClicked(item) },
        icon = { Icon(imageVector = if (selected) filledIcon else outlinedIcon, contentDescription = null) },
        label = { Text(text = stringResource(label), maxLines = 1) },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = colors.primary,
            selectedTextColor = colors.primary,
            unselectedIconColor = colors.onSurfaceVariant,
            unselectedTextColor = colors.onSurfaceVariant,
        ),
    )
}

/**
 * One rail item: the filled icon while [item] is the selected one, the outlined icon otherwise.
 */
@Composable
fun ColumnScope.AppNavigationRailItem(
    item: NavItem,
    outlinedIcon: ImageVector,
    filledIcon: ImageVector,
    selectedItem: NavItem?,
    @StringRes label: Int,
    onNavItemClicked: (item: NavItem) -> Unit,
) {
    val selected = item == selectedItem
    val colors = LocalAppColors.current
    // Uses the same colour choices as the bar item, so bar and rail look alike when the window
    // width switches between them.
    NavigationRailItem(
        selected = selected,
        onClick = { onNavItemClicked(item) },
        icon = { Icon(imageVector = if (selected) filledIcon else outlinedIcon, contentDescription = null) },
        label = { Text(text = stringResource(label), maxLines = 1) },
        colors = NavigationRailItemDefaults.colors(
            selectedIconColor = colors.primary,
            selectedTextColor = colors.primary,
            unselectedIconColor = colors.onSurfaceVariant,
            unselectedTextColor = colors.onSurfaceVariant,
        ),
    )
}

/**
 * The heading of the navigation drawer.
 */
@Composable
fun AppNavigationDrawerLabel(label: String) {
    // Fixed padding, set apart from the NavigationDrawerItemDefaults.ItemPadding that the drawer
    // items below it use.
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 16.dp),
        color = LocalAppColors.current.onSurfaceVariant,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * One drawer item, labelled with the item's own label; a click hands [item] to [onClick].
 */
@Composable
fun AppNavigationDrawerItem(
    item: NavItem,
    outlinedIcon: ImageVector,
    filledIcon: ImageVector,
    selectedItem: NavItem?,
    onClick: (NavItem) -> Unit,
) {
    // Unlike the bar and rail items, this takes no label parameter and reads item.label itself.
    // Its colours are the Material drawer defaults, not LocalAppColors.
    val selected = item == selectedItem
    NavigationDrawerItem(
        label = { Text(text = stringResource(item.label)) },
        selected = selected,
        onClick = { onClick(item) },
        icon = { Icon(imageVector = if (selected) filledIcon else outlinedIcon, contentDescription = null) },
        modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
    )
}
