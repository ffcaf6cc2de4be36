/*
 * Draws the remote config developer page. RemoteConfigScreen binds the view model's ui state and a
 * back action that pops the nav stack. RemoteConfigContent lists each string from the config
 * values flow inside a pull-to-refresh box driven by the refreshing flow.
 */
package org.valnoria.stream.ux.settings.dev.remoteconfig

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.stream.ui.compose.RefreshBox
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/** Developer screen: the remote config values in use, one "* key: value" line each; pull to refetch. */
@Composable
fun RemoteConfigScreen(
    navController: NavController,
    viewModel: RemoteConfigViewModel = hiltViewModel(),
) {
    // Back pops this destination off navController's stack.
    RemoteConfigContent(viewModel.uiState, onBack = { navController.popBackStack() })
}

/**
 * Both flows are cast before use, one to List<String> and one to Boolean, so the unchecked warning
 * is suppressed; a pull gesture calls the state's refresh callback.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RemoteConfigContent(uiState: RemoteConfigUiState, onBack: () -> Unit) {
    val configValues by (uiState.configValuesFlow as StateFlow<List<String>>).collectAsState()
    MainAppScaffoldWithNavBar(
        title = "Remote Config",
        navigationIconVisible = true,
        onNavigationClick = onBack,
    ) { innerPadding ->
        RefreshBox(
            isRefreshingFlow = uiState.isRefreshingFlow as StateFlow<Boolean>,
            onRefresh = { uiState.onRefresh.invoke() },
            modifier = Modifier.padding(innerPadding).fillMaxSize(),
        ) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Entries are keyed by position and drawn as the text the state supplies, in the
                // flow's order; an empty list leaves the refresh box blank.
                items(configValues) { line ->
                    Text(line, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
