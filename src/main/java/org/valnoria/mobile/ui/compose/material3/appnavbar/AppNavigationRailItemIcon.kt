/*
 * Composable function object that draws one navigation rail icon. It picks between the two vectors
 * from the selected flag fixed at construction, so a change in selection needs a new instance.
 */
package org.valnoria.mobile.ui.compose.material3.appnavbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class AppNavigationRailItemIcon(
    private val selected: Boolean,
    private val selectedImageVector: ImageVector,
    private val unselectedImageVector: ImageVector,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null content description gives the icon no accessibility label of its own.
        Icon(if (selected) selectedImageVector else unselectedImageVector, null)
    }
}
