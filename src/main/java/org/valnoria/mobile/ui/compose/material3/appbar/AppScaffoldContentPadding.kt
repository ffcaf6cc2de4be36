/*
 * Passes the Scaffold's inner padding, the nav bar data and the content lambda unchanged to
 * AppScaffoldContentWrapper. It holds the data and content so the call site only needs to supply
 * the padding.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class AppScaffoldContentPadding(
    private val navBarData: AppNavBarData,
    private val content: @Composable (PaddingValues) -> Unit,
) {

    /**
     * Renders the content wrapped with the scaffold's inner padding.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        AppScaffoldContentWrapper(
            paddingValues = innerPadding,
            navBarData = navBarData,
            content = content
        )
    }
}
