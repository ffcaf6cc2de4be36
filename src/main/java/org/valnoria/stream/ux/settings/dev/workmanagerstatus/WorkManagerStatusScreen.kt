package org.valnoria.stream.ux.settings.dev.workmanagerstatus

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import org.dalrevio.android.work.ux.monitor.WorkManagerStatusViewModel
import org.valnoria.stream.R
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/** Developer screen: the works WorkManager holds, each with a button that cancels it. */
@Composable
fun WorkManagerStatusScreen(
    onBack: () -> Unit,
) {
    val viewModel: WorkManagerStatusViewModel = hiltViewModel()
    val workList by viewModel.workListFlow.collectAsState()
    MainAppScaffoldWithNavBar(
        title = "WorkManager Status",
        navigationIconVisible = true,
        onNavigationClick = onBack,
    ) { innerPadding ->
        LazyColumn(Modifier.padding(innerPadding).fillMaxSize()) {
            items(workList, key = { it.workSpecId }) { item ->
                ListItem(
                    headlineContent = { Text(item.title ?: "") },
                    supportingContent = { Text(item.content ?: "") },
                    trailingContent = {
                        TextButton(onClick = { viewModel.onCancelWorker(item.workSpecId) }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                )
            }
        }
    }
}
