/*
 * Lays out an optional navigation rail and the scaffold side by side in a full-size Row. The
 * scaffold itself comes from AppScaffoldAndNavigationContent, which receives every slot unchanged.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A scaffold with the app's navigation as [navBarData] gives it: a nav bar at the scaffold's bottom
 * ([AppScaffoldAndNavigationContent]), or a rail beside the scaffold.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppScaffoldAndNavigation(
    navBarData: AppNavBarData,
    modifier: Modifier = Modifier,
    topAppBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Row(modifier = modifier.fillMaxSize()) {
        // The rail is drawn only when it exists and the type is NAV_RAIL. For NAV_BAR or
        // NAV_DRAWER the Row holds the scaffold alone.
        if (navBarData.navRail != null && navBarData.appNavBarType == AppNavBarType.NAV_RAIL) {
            (navBarData.navRail as @Composable () -> Unit)()
        }
        // This passes Modifier rather than modifier: the caller's modifier already sized the Row,
        // so the scaffold gets a fresh one. The returned composable is invoked at once.
        AppScaffoldAndNavigationContent(
            navBarData, Modifier, topAppBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
            containerColor, contentWindowInsets, content,
        )()
    }
}
