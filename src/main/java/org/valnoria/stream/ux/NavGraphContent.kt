/*
 * Provides shared pieces of the navigation UI: a tagged icon button for top bars and the contents
 * of the app's navigation drawer. The drawer shows the app name, then one item for each NavItem
 * entry. The caller owns the selected item and passes both its value and its setter in.
 */
package org.valnoria.stream.ux

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import org.valnoria.stream.R
import org.valnoria.stream.ux.main.NavItem

@Composable
fun NavigationTopBarIconButton(
    onClick: () -> Unit,
    icon: ImageVector,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("NavigationTopBarIconButton"),
    ) {
        // A null content description gives accessibility services no text for this icon.
        Icon(imageVector = icon, contentDescription = null)
    }
}

@Composable
fun AppNavigationDrawerContent(
    selectedNavItem: NavItem?,
    setSelectedNavItem: (NavItem) -> Unit
) {
    AppNavigationDrawerLabel(
        label = stringResource(R.string.app_name)
    )

    // Drawer items follow NavItem's declaration order; each item gets both icons plus the current
    // selection.
    NavItem.values().toList().forEach { navItem ->
        AppNavigationDrawerItem(
            item = navItem,
            outlinedIcon = navItem.outlinedImage,
            filledIcon = navItem.filledImage,
            selectedItem = selectedNavItem,
            onClick = setSelectedNavItem
        )
    }
}
