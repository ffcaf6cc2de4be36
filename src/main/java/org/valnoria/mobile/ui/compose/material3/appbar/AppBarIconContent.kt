package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A class representing the content of an [AppBarMenuItem.Icon] menu item.
 *
 * @property [menuItem]: the menu item
 * @property [showText]: render the item's text instead of its icon
 */
class AppBarIconContent(

    val menuItem: AppBarMenuItem.Icon,
    val showText: Boolean,

    ) {

    /**
     * Render the item either as text or as its icon, using the item's text as content description.
     */
    @Composable
    operator fun invoke() {
        // Text mode shows only the label, so no content description is needed; the label itself is
        // read aloud.
        if (showText) {
            Text(
                text = menuItem.text(),
            )
        } else {
            // Icon mode reuses the item's text as content description so screen readers still
            // announce the action.
            Icon(
                imageVector = menuItem.imageVector,
                contentDescription = menuItem.text(),
            )
        }
    }

}
