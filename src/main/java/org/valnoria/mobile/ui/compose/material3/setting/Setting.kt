/*
 * Builds a settings row from a Material 3 ListItem: headline text, an optional second line and
 * leading icon, and a trailing switch that mirrors checked.
 */
package org.valnoria.mobile.ui.compose.material3.setting

import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role

/** The rows of a settings screen. */
object Setting {
    /**
     * A row with [text], an optional [secondaryText] and [icon], and a switch at its end; a tap
     * anywhere on the row flips it.
     */
    @Composable
    fun Switch(
        text: String,
        modifier: Modifier = Modifier,
        checked: Boolean,
        secondaryText: String? = null,
        icon: (@Composable () -> Unit)? = null,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        // The row's toggleable modifier owns the click and reports !checked to onCheckedChange.
        // The trailing Switch gets a null handler, so it only shows the state, and a tap on it
        // goes to the row.
        ListItem(
            headlineContent = { Text(text) },
            modifier = modifier.toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
            supportingContent = secondaryText?.let { { Text(it) } },
            leadingContent = icon,
            trailingContent = { Switch(checked = checked, onCheckedChange = null) },
        )
    }
}
