package org.valnoria.stream.ux.main

import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * The main screen's dialog, the flag that closes the app when an update is required, and the
 * join-broadcast prompt that screens under it raise.
 */
class MainUiState(
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val terminateAppFlow: MutableStateFlow<Boolean?>,
    val onJoinBroadcast: (Any?) -> Any?,
)
