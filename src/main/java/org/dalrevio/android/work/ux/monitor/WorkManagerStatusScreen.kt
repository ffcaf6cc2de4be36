/*
 * Draws the view model's work list as a lazy column and sends cancel taps back to the view model
 * by work id. The list comes from a StateFlow collected as Compose state, so every emission
 * recomposes the column. Rows are keyed by id, so an emission updates existing rows rather than
 * matching them by position.
 */
package org.dalrevio.android.work.ux.monitor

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

/** The works WorkManager holds, one row each, with a button that cancels the row's work. */
@Composable
fun WorkManagerStatusScreen(
    viewModel: WorkManagerStatusViewModel,
    modifier: Modifier = Modifier,
) {
    val workList by viewModel.workListFlow.collectAsState()
    LazyColumn(modifier) {
        // The key is the work's id. A row keeps its identity when works above it appear or
        // disappear.
        items(workList, key = { it.workSpecId }) { item ->
            ListItem(
                headlineContent = { Text(item.title ?: "") },
                supportingContent = { Text(item.content ?: "") },
                trailingContent = {
                    TextButton(onClick = { viewModel.onCancelWorker(item.workSpecId) }) {
                        // Uses the platform's own Cancel string, so no app resource is needed and
                        // the label follows the device language.
                        Text(stringResource(android.R.string.cancel))
                    }
                },
            )
        }
    }
}
