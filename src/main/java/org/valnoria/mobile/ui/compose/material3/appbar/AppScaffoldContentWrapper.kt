/*
 * Sits between a scaffold's content slot and a screen: the same PaddingValues both mark insets as
 * consumed and reach the screen.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds a scaffold's body: the insets the scaffold's bars already take are consumed here, and the
 * inner padding is handed on to [content], which places it. [navBarData] is the navigation the
 * scaffold was given; its bar is already in the inner padding, and its rail stands beside the
 * scaffold ([AppScaffoldAndNavigation]), so the body needs nothing more from it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppScaffoldContentWrapper(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    navBarData: AppNavBarData? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // consumeWindowInsets tells nested windowInsetsPadding that this padding is already taken, so
    // children do not add the system bar insets a second time.
    Box(modifier = modifier.fillMaxSize().consumeWindowInsets(paddingValues)) {
        content(paddingValues)
    }
}
