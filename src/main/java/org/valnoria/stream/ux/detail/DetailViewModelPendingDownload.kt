/*
 * Gives DetailViewModel two actions that the download dialogs use: confirming a pending download
 * and leaving for the Wi-Fi settings. Both clear the dialog state first, so the current dialog is
 * gone before any further dialog or screen appears.
 */
package org.valnoria.stream.ux.detail

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.valnoria.stream.ux.dialog.dismissDialog

/**
 * The pending download's Download button: closes its dialog, then downloads as the connection and
 * the download settings allow (downloadVideo: Wi-Fi only, the cellular warning).
 */
internal fun DetailViewModel.onConfirmPendingDownloadVod() {
    dismissDialog(dialogUiStateFlow)
    // The download runs in viewModelScope, so it is cancelled if the view model is cleared before
    // it finishes.
    viewModelScope.launch { downloadVideo() }
}

/**
 * Closes the download's Wi-Fi dialog and opens the system's Wi-Fi settings, outside the app's task
 * (started from the application context).
 */
internal fun DetailViewModel.openWifiSettings() {
    dismissDialog(dialogUiStateFlow)
    // NEW_TASK is needed because an application context has no task of its own to start the
    // settings into.
    externalIntents.application.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
