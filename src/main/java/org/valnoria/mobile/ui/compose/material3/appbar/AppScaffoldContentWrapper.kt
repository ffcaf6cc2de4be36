package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds a scaffold's body: the insets the scaffold's bars already take are consumed here, and the
 * inner padding is handed on to [content], which places it. With [navBarData] of type
 * [AppNavBarType.NAV_RAIL], its rail stands at the body's start (the scaffold puts only a nav bar
 * at its bottom).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppScaffoldContentWrapper(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    navBarData: AppNavBarData? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val navRail = navBarData?.navRail?.takeIf { navBarData.appNavBarType == AppNavBarType.NAV_RAIL }
    Box(modifier = modifier.fillMaxSize().consumeWindowInsets(paddingValues)) {
        if (navRail == null) {
            content(paddingValues)
        } else {
            Row {
                (navRail as @Composable () -> Unit)()
                content(paddingValues)
            }
        }
    }
}
