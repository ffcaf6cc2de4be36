/*
 * Wraps the work library's status screen in the app's scaffold, passing it a view model obtained
 * through Hilt and padding it by the scaffold's inner padding.
 */
package org.valnoria.stream.ux.settings.dev.workmanagerstatus

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import org.dalrevio.android.work.ux.monitor.WorkManagerStatusViewModel
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/** Developer screen: the work library's WorkManager status list, under the app's bar with a back arrow. */
@Composable
fun WorkManagerStatusScreen(
    onBack: () -> Unit,
) {
    // hiltViewModel scopes it to the current ViewModelStoreOwner, so the status list survives
    // recomposition and configuration changes.
    val viewModel: WorkManagerStatusViewModel = hiltViewModel()
    MainAppScaffoldWithNavBar(
        title = "WorkManager Status",
        navigationIconVisible = true,
        onNavigationClick = onBack,
    ) { innerPadding ->
        org.dalrevio.android.work.ux.monitor.WorkManagerStatusScreen(viewModel, Modifier.padding(innerPadding).fillMaxSize())
    }
}
