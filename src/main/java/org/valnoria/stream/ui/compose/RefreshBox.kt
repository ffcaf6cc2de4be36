/*
 * Adapts a StateFlow of the refreshing flag to Material 3's PullToRefreshBox, which needs a plain
 * Boolean.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/**
 * Pull-to-refresh around [content]: a pull calls [onRefresh], and the indicator shows while
 * [isRefreshingFlow] holds true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshBox(
    isRefreshingFlow: StateFlow<Boolean>,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Collecting here recomposes the box on every change of the flow. The indicator shows only
    // while the collected value is true, so it hides once whoever handles onRefresh sets the flow
    // back to false.
    val isRefreshing by isRefreshingFlow.collectAsState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        content = content,
    )
}
