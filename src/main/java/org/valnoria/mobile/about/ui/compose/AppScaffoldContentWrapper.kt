package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds a scaffold's body: the insets the scaffold's bars already take are consumed here, and the
 * inner padding is handed on to [content], which places it.
 */
@Composable
fun AppScaffoldContentWrapper(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize().consumeWindowInsets(paddingValues)) {
        content(paddingValues)
    }
}
