/*
 * Builds a Material 3 Scaffold from its stored slots and decides at composition time whether the
 * navigation bar becomes the bottom bar. The body content is not passed straight to the Scaffold.
 * Instead it goes through AppScaffoldContentPadding along with the nav bar data, so the inner
 * padding computed by the Scaffold reaches the content through that wrapper.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

internal class AppScaffoldAndNavigationContent(
    private val navBarData: AppNavBarData,
    private val modifier: Modifier,
    private val topAppBar: @Composable () -> Unit,
    private val snackbarHost: @Composable () -> Unit,
    private val floatingActionButton: @Composable () -> Unit,
    private val floatingActionButtonPosition: FabPosition,
    private val containerColor: Color,
    private val contentWindowInsets: WindowInsets,
    private val content: @Composable (PaddingValues) -> Unit,
) {

    /**
     * Renders the scaffold, using the nav bar as bottom bar only when it is of type [AppNavBarType.NAV_BAR].
     */
    @Composable
    operator fun invoke() {
        // The bottom bar is filled only when a nav bar exists and its type is NAV_BAR. A null bar
        // or any other type gets AppNavBarDataDefaults.EmptyNavBar instead.
        val navBarContent: @Composable () -> Unit = if (navBarData.navBar != null && navBarData.appNavBarType == AppNavBarType.NAV_BAR) {
            navBarData.navBar as @Composable () -> Unit
        } else {
            AppNavBarDataDefaults.EmptyNavBar
        }

        Scaffold(
            modifier = modifier,
            topBar = topAppBar,
            bottomBar = navBarContent,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
            containerColor = containerColor,
            contentWindowInsets = contentWindowInsets,
            content = { innerPadding ->
                AppScaffoldContentPadding(
                    navBarData = navBarData,
                    content = content,
                )(innerPadding)
            }
        )
    }
}
