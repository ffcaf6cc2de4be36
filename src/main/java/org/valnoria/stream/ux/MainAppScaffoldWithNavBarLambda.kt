/*
 * Stores each argument of MainAppScaffoldWithNavBar and passes them by name, unchanged, when
 * invoked. This lets the scaffold call be handed around as a composable object. The fields are
 * fixed at construction, so showing a different title, icon or hideNavigation value needs a new
 * instance.
 */
package org.valnoria.stream.ux

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * actions runs with RowScope as its receiver, and content receives PaddingValues from the
 * scaffold.
 */
class MainAppScaffoldWithNavBarLambda(
    private val title: String,
    private val modifier: Modifier,
    private val navigationIconVisible: Boolean,
    private val navigationIcon: ImageVector,
    private val onNavigationClick: () -> Unit,
    private val hideNavigation: Boolean,
    private val actions: @Composable RowScope.() -> Unit,
    private val floatingActionButton: @Composable () -> Unit,
    private val floatingActionButtonPosition: FabPosition,
    private val content: @Composable (PaddingValues) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Named arguments keep each stored field matched to the parameter of the same name, even
        // if the scaffold's parameter order changes.
        MainAppScaffoldWithNavBar(
            title = title,
            modifier = modifier,
            navigationIconVisible = navigationIconVisible,
            navigationIcon = navigationIcon,
            onNavigationClick = onNavigationClick,
            hideNavigation = hideNavigation,
            actions = actions,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
            content = content
        )
    }
}
