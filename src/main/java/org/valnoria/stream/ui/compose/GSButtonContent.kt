/*
 * Draws a button's inner row: an optional icon, then the text label.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class GSButtonContent(
    val icon: ImageVector?,
    val text: String,
) {
    @Composable
    fun RowScope.content() {
        // A null icon emits only the label, so no padding gap is left before it.
        icon?.let {
            // A null contentDescription marks the icon as decorative, and the 5 dp end padding
            // spaces it from the label.
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.padding(end = 5.dp),
            )
        }

        Text(text = text)
    }
}
