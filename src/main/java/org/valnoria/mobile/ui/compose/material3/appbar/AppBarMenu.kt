/*
 * Draws the icon items of a mixed menu list as buttons and skips every other element.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The app bar's menu: each [AppBarMenuItem.Icon] of [menuItems] as an icon button that runs its
 * action, its icon drawn by [AppBarIconContent].
 */
@Composable
fun AppBarMenu(menuItems: List<Any>) {
    menuItems.forEach { menuItem ->
        if (menuItem is AppBarMenuItem.Icon) {
            IconButton(onClick = { menuItem.action.invoke() }) {
                // AppBarIconContent(...) yields a composable, which is invoked at once inside the
                // button.
                AppBarIconContent(menuItem = menuItem, showText = false)()
            }
        }
    }
}
