/*
 * Wraps the Material 3 TopAppBar for the about screens. The back arrow and the action slot are
 * handed to two helper builders, so each screen passes only plain values and lambdas.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The about screens' top app bar: [title], a back arrow that calls [onBack], and [actions] if any
 * (the bar's parts are backNavigationIcon and topAppBarActions).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopAppBar(
    title: String,
    onBack: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    // The title is plain Text in the bar's own style.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = backNavigationIcon(onBack),
        actions = topAppBarActions(actions),
    )
}
