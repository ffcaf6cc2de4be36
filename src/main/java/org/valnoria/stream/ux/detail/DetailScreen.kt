/*
 * Builds the detail route's screen from two view models. It wires both into navigation, collects
 * the detail, share and dialog flows from DetailViewModel's uiState, and hands them to the
 * portrait or landscape content along with the listen and join callbacks. The audio player bar
 * sits below that content. DetailDialog turns the current DialogUiState into an alert whose
 * buttons call back into the view model. The activity-wide MainViewModel is reached by walking the
 * context chain up to the ComponentActivity.
 */
package org.valnoria.stream.ux.detail

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.ui.compose.permissions.NotificationsPermissionHandler
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar
import org.valnoria.stream.ux.dialog.DialogUiState
import org.valnoria.stream.ux.dialog.StreamMessageDialog
import org.valnoria.stream.ux.main.MainViewModel
import org.valnoria.stream.ux.media.audio.AudioPlayerContent
import org.valnoria.stream.ux.media.audio.AudioPlayerViewModel

/**
 * The detail page of the `detail/{id}` route: [DetailViewModel]'s state, navigation and
 * lifecycle, with the audio player of "Listen" ([AudioPlayerViewModel]) under it. Compact windows
 * get the portrait layout, wider ones the landscape layout.
 */
@Composable
fun DetailScreen(
    navController: NavController,
    viewModel: DetailViewModel = hiltViewModel(),
    audioPlayerViewModel: AudioPlayerViewModel = hiltViewModel(),
    windowSize: WindowSize,
) {
    // Either view model can ask to navigate, so each gets its own handler on the same controller.
    HandleNavigation(viewModel, navController)
    HandleNavigation(audioPlayerViewModel, navController)
    // Lifecycle events go only to DetailViewModel; the audio player's view model gets none from
    // this screen.
    HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }

    val uiState = viewModel.uiState
    // Kept as a State instead of a delegated value, so the listen lambda reads the detail current
    // at click time, not the one captured when it was composed.
    val detail = uiState.detailFlow.collectAsState()
    val isShareButtonDisplayed by uiState.isShareButtonDisplayed.collectAsState()
    val dialogUiState by uiState.dialogUiStateFlow.collectAsState()
    // The join-local-broadcast question is the activity's dialog (MainViewModel.onJoinBroadcast).
    val mainViewModel: MainViewModel = hiltViewModel(LocalContext.current.findComponentActivity())
    // Does nothing while the detail is still null, so tapping Listen before loading is ignored.
    // The trailing Unit makes this a () -> Unit whatever playTrack returns.
    val onPlayAudioOnly = { (detail.value as Detail?)?.let { audioPlayerViewModel.playTrack(it) }; Unit }
    // The activity's view model asks the question; once the user confirms, control comes back to
    // this screen's uiState to start playback.
    val onJoinBroadcast = { mainViewModel.onJoinBroadcast { uiState.onConfirmVideoPlay() } }

    // System back goes through uiState instead of popping the back stack directly, so the view
    // model decides what back does.
    BackHandler { uiState.onBackClick() }
    // The permission result keeps the notifications banner in step with whether notifications are
    // currently granted.
    NotificationsPermissionHandler({ granted -> uiState.updateNotificationsPermissionBanner(granted) })

    // An unloaded detail gives an empty title instead of a placeholder.
    MainAppScaffoldWithNavBar(
        title = (detail.value as Detail?)?.title.orEmpty(),
        navigationIconVisible = true,
        onNavigationClick = { uiState.navigateUp() },
        actions = {
            if (isShareButtonDisplayed == true) {
                // The share action appears only when the flow holds true; null and false both hide
                // it.
                IconButton(onClick = { uiState.onShareEvent() }) {
                    Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share))
                }
            }
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The weighted Box is measured after the unweighted audio player bar, so the content
            // takes whatever height the bar leaves.
            Box(modifier = Modifier.weight(1f)) {
                // Only COMPACT windows stack the image above the information; every wider size
                // puts them side by side.
                if (windowSize == WindowSize.COMPACT) {
                    PortraitDetailScreenContent(uiState, windowSize, onPlayAudioOnly, onJoinBroadcast)
                } else {
                    LandscapeDetailScreenContent(uiState, windowSize, onPlayAudioOnly, onJoinBroadcast)
                }
            }
            AudioPlayerContent(audioPlayerViewModel.playerUiState)
        }
    }

    // The dialog is chosen from the collected state on each recomposition, so setting the flow to
    // null removes it.
    DetailDialog(dialogUiState as DialogUiState?, viewModel)
}

/**
 * The detail's dialogs; their buttons run DetailViewModelDialogAction: 0 closes, 1 loads the
 * detail again, 4 opens the streaming settings, 6 plays. The pending download's switch stores the
 * download-over-cellular choice at once; its Download button checks the connection rules first.
 */
@Composable
internal fun DetailDialog(dialogUiState: DialogUiState?, viewModel: DetailViewModel) {
    // Each object state maps to fixed string resources and actions. Only the pending download gets
    // its own layout, because it holds a live switch.
    when (dialogUiState) {
        null -> Unit
        is DialogUiState.MessageDialogUiState -> StreamMessageDialog(dialogUiState)
        DialogUiState.NoInternetConnectionDialogUiState -> DetailMessageDialog(
            R.string.event_no_internet_connection, R.string.event_no_internet_connection_message,
            R.string.ok, DetailViewModelDialogAction(viewModel, 0),
        )
        DialogUiState.NoMediaContentAvailableDialogUiState -> DetailMessageDialog(
            R.string.detail_no_media_title, R.string.detail_no_media_message,
            R.string.ok, DetailViewModelDialogAction(viewModel, 0),
        )
        DialogUiState.UnableToLoadAssetsDialogUiState -> DetailMessageDialog(
            R.string.detail_unable_to_load_title, R.string.detail_unable_to_load_message,
            R.string.detail_retry, DetailViewModelDialogAction(viewModel, 1),
            R.string.cancel, DetailViewModelDialogAction(viewModel, 0),
        )
        DialogUiState.WatchLocalDialogUiState -> DetailMessageDialog(
            R.string.detail_join_local_broadcast_dialog_title, R.string.detail_join_local_broadcast_dialog_text,
            R.string.dialog_continue, DetailViewModelDialogAction(viewModel, 6),
            R.string.cancel, DetailViewModelDialogAction(viewModel, 7),
        )
        DialogUiState.LocalBroadcastDialogUiState -> DetailMessageDialog(
            R.string.detail_local_broadcast_title, R.string.detail_local_broadcast_note,
            R.string.ok, DetailViewModelDialogAction(viewModel, 0),
        )
        DialogUiState.BackgroundDownloadDialogUiState -> DetailMessageDialog(
            R.string.download_media_title, R.string.detail_background_download_message,
            R.string.ok, DetailViewModelDialogAction(viewModel, 5),
            R.string.settings, DetailViewModelDialogAction(viewModel, 4),
        )
        is DialogUiState.PendingDownloadVodDialogUiState -> {
            // The switch shows the flow held inside the dialog state itself, so toggling it
            // changes the switch without replacing the dialog.
            val downloadCellular by dialogUiState.downloadCellularPreference.collectAsState()
            // One cancel action serves both the Cancel button and a tap outside, so both close the
            // dialog the same way.
            val onCancel = DetailViewModelDialogAction(viewModel, 3)
            AlertDialog(
                onDismissRequest = onCancel,
                title = { Text(stringResource(R.string.download_media_title)) },
                text = {
                    Column {
                        Text(stringResource(R.string.detail_download_message))
                        Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(R.string.detail_download_over_cellular), modifier = Modifier.weight(1f))
                            // The new value is written into the dialog's flow before the view
                            // model is told, so onUpdateDownloadCellularPreference reads the
                            // choice just made.
                            Switch(
                                checked = downloadCellular,
                                onCheckedChange = {
                                    dialogUiState.downloadCellularPreference.value = it
                                    viewModel.onUpdateDownloadCellularPreference(dialogUiState)
                                },
                            )
                        }
                    }
                },
                confirmButton = { TextButton(onClick = { viewModel.onConfirmPendingDownloadVod() }) { Text(stringResource(R.string.download)) } },
                dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) } },
            )
        }
    }
}

/**
 * Builds a message dialog from resources. Leaving dismiss null gives a one-button dialog, and a
 * tap outside it then runs onAffirm, as StreamMessageDialog decides.
 */
@Composable
private fun DetailMessageDialog(
    title: Int,
    message: Int,
    affirm: Int,
    onAffirm: () -> Unit,
    dismiss: Int? = null,
    onDismiss: (() -> Unit)? = null,
) {
    StreamMessageDialog(DialogUiState.MessageDialogUiState(title, message, affirm, dismiss, onAffirm, onDismiss))
}

/**
 * Follows ContextWrapper base contexts until it reaches a ComponentActivity, and throws
 * IllegalStateException when the chain ends without one. Because the function is tailrec, a long
 * chain of wrappers does not grow the stack.
 */
private tailrec fun Context.findComponentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> error("DetailScreen needs an activity")
}
