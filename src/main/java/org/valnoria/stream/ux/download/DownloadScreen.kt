/*
 * Shows the downloads list for the download route. DownloadScreen connects DownloadViewModel to
 * navigation and lifecycle, and DownloadScreenContent draws the list from DownloadUiState's flows.
 * Each row gets its actions from DownloadItemAction, which binds the state, the video and an
 * action id, and each row reads its own progress through a shared getter. Of the dialog states,
 * only message dialogs are drawn.
 */
package org.valnoria.stream.ux.download

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import org.valnoria.media.download.DownloadProgress
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.model.db.user.download.getFormattedDuration
import org.valnoria.stream.ui.compose.SearchEmptyState
import org.valnoria.stream.ui.compose.downloads.DownloadItem
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar
import org.valnoria.stream.ux.dialog.DialogUiState
import org.valnoria.stream.ux.dialog.StreamMessageDialog

/** The downloads tab of the `download` route: [DownloadViewModel]'s state, navigation and lifecycle. */
@Composable
fun DownloadScreen(
    navController: NavController,
    viewModel: DownloadViewModel = hiltViewModel(),
    windowSize: WindowSize,
) {
    HandleNavigation(viewModel, navController)
    HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }
    // The drawing lives in DownloadScreenContent, which takes only the ui state and window size,
    // so it can be shown without a view model.
    DownloadScreenContent(viewModel.uiState, windowSize)
}

/**
 * The downloaded videos, newest as the store gives them, each with its progress, play and delete
 * actions (delete asks first); an empty state when there are none. The bar's settings button
 * opens the settings.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DownloadScreenContent(uiState: DownloadUiState, windowSize: WindowSize) {
    val downloads by uiState.downloadsFlow.collectAsState()
    // Only a MessageDialogUiState is drawn, at the end; any other dialog state in the flow shows
    // nothing on this screen.
    val dialogUiState by uiState.dialogUiStateFlow.collectAsState()
    // The getter is cast once and handed to every row, so each row can collect the progress for
    // its own id.
    val getDownloadProgressFlow = uiState.getDownloadProgressFlow as (String) -> Flow<DownloadProgress?>

    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.downloads),
        actions = {
            IconButton(onClick = uiState.navigateToSettings as () -> Unit) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
            }
        },
    ) { paddingValues ->
        val videos = downloads as List<LocalVideo>
        // An empty list shows the empty state in place of the list, padded to stay clear of the
        // bar.
        if (videos.isEmpty()) {
            SearchEmptyState(
                modifier = Modifier.padding(paddingValues),
                message = stringResource(R.string.downloads_empty),
            )
        } else {
            // Passing the scaffold padding as content padding lets rows scroll under the bars
            // while the first and last rows can still come to rest clear of them.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = paddingValues) {
                // Keying rows by id keeps each row's state with its video as items are added or
                // removed. Ids 0, 1 and 2 are bound to the delete, cancel and play parameters
                // respectively.
                items(videos, key = { it.id }) { video ->
                    DownloadItem(
                        renditions = video.imageRenditions,
                        title = video.title.orEmpty(),
                        subtitle = video.description,
                        duration = video.getFormattedDuration(),
                        windowSize = windowSize,
                        id = video.id,
                        onDeleteItem = DownloadItemAction(uiState, video, 0),
                        getDownloadProgressFlow = getDownloadProgressFlow,
                        onCancelDownload = DownloadItemAction(uiState, video, 1),
                        onPlayDownload = DownloadItemAction(uiState, video, 2),
                    )
                }
            }
        }
    }

    (dialogUiState as? DialogUiState.MessageDialogUiState)?.let { StreamMessageDialog(it) }
}
