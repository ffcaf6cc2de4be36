/*
 * Packs several unrelated no-argument actions into one function type, using a fixed id to choose
 * what the untyped receiver is cast to and what happens. Ids 7, 9 and 10 return a value: a
 * null-filled Boolean array or an inflated view binding. All other ids run dispatch() for its side
 * effect and return Unit. The receiver must match the type its id expects, or the cast throws
 * ClassCastException.
 */
package org.valnoria.stream.ux.main

import kotlinx.coroutines.flow.Flow
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogItem
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.stream.ux.dialog.dismissDialog
import org.valnoria.stream.databinding.ActivityTvVideoBinding
import org.valnoria.stream.databinding.ActivityVideoBinding
import org.valnoria.stream.ux.download.DownloadViewModel
import org.valnoria.stream.ux.home.HomeUiState
import org.valnoria.stream.ux.home.HomeViewModel
import org.valnoria.stream.ux.media.video.VideoActivity
import org.valnoria.stream.ux.media.video.tv.TvVideoActivity
import org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigViewModel

/**
 * Shared no-arg lambda whose behavior on [receiver] is chosen by [classId].
 */
class `MainViewModel$onJoinBroadcast$5`(
    private val receiver: Any,
    private val classId: Int,
) : () -> Any {
  override operator fun invoke(): Any {
    return when (classId) {
                        7 -> {
    @Suppress("UNCHECKED_CAST")
    arrayOfNulls<Boolean>((receiver as Array<Flow<*>>).size)
  }
                        9 -> ActivityVideoBinding.inflate((receiver as VideoActivity).layoutInflater)
                        10 -> ActivityTvVideoBinding.inflate((receiver as TvVideoActivity).layoutInflater)
                        else -> {
    dispatch()
    Unit
  }
  }
  }

  /**
   * Any id not listed, such as 2, treats the receiver as a RemoteConfigViewModel and refreshes it.
   * MainViewModel uses id 0 to close its dialog.
   */
  fun dispatch() {
    when (classId) {
                        0 -> {
    val model = receiver as MainViewModel
    model.dismissDialog(model.dialogUiStateFlow)
  }
                        1 -> (receiver as AppBarMenuItem.Icon).action()
                        3 -> (receiver as MenuOptionsDialogItem).onClick()
                        4 -> (receiver as MessageDialogUiState).onConfirm(Unit)
                        5 -> {
    val model = receiver as DownloadViewModel
    model.dismissDialog(model.dialogUiStateFlow)
  }
                        // A fresh Any() never equals the previous value, so the StateFlow always
                        // emits and the refresh fires each time.
                        6 -> (receiver as HomeViewModel).refreshEventsUiFlagFlow.value = Any()
                        8 -> (receiver as HomeUiState).onSearchClicked()
                        else -> (receiver as RemoteConfigViewModel).refreshFlow.refresh()
  }
  }
}
