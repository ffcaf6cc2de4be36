package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import org.valnoria.mobile.ui.compose.material3.appbar.AppScaffoldContentWrapper

// Scaffold body that hands the inner padding straight to the given content
internal fun scaffoldContent(
    content: @Composable (PaddingValues) -> Unit
): @Composable (PaddingValues) -> Unit = { content(it) }

// Top app bar actions that show the given actions, if there are any
internal fun topAppBarActions(
    actions: (@Composable RowScope.() -> Unit)?
): @Composable RowScope.() -> Unit = { actions?.invoke(this) }

// Scaffold body that places the given content inside AppScaffoldContentWrapper
internal fun wrappedScaffoldContent(
    content: @Composable (PaddingValues) -> Unit
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    AppScaffoldContentWrapper(innerPadding, content = content)
}
