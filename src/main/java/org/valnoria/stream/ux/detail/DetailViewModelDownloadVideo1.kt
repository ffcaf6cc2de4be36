/*
 * Starts a video download after checking connectivity and two download settings, each read once
 * from its flow. With no connection, with no Wi-Fi while the Wi-Fi-only setting is on, or on
 * cellular with the warning enabled, a dialog is shown instead; otherwise the download is
 * confirmed at once.
 */
package org.valnoria.stream.ux.detail

import kotlinx.coroutines.flow.first
import org.valnoria.stream.R
import org.valnoria.stream.ux.dialog.showMessageDialog

internal suspend fun DetailViewModel.downloadVideo() {
    val isDownloadOverWifiOnly = settingsRepository.devicePreferenceDataSource.isDownloadOverWifiOnlyEnabledFlow.first()
    val isCellularDownloadWarningEnabled =
        settingsRepository.devicePreferenceDataSource.isCellularDownloadWarningEnabledFlow.first()
    val isConnectedWifi = networkUtil.isConnected(false)
    val isConnectedAny = networkUtil.isConnected(true)
    when {
        !isConnectedWifi && !isConnectedAny -> {
            showNoInternetConnectionDialog()
        }

        // This branch is checked before the cellular warning, so when both settings are on the
        // Wi-Fi-only dialog is shown. Its dismiss button runs the same action that the warning's
        // affirm button runs.
        isDownloadOverWifiOnly && !isConnectedWifi -> {
            showMessageDialog(dialogUiStateFlow,
                titleResource = R.string.wifi_required,
                messageResource = R.string.download_not_downloaded_message_wifi,
                affirmResource = R.string.wifi_settings,
                dismissResource = R.string.download_anyway,
                onAffirm = { openWifiSettings() },
                onDismiss = DetailViewModelDialogAction(this, 2))
        }

        // Without Wi-Fi, reaching this branch means isConnectedAny is true, so only the warning
        // setting decides.
        isConnectedAny && isCellularDownloadWarningEnabled && !isConnectedWifi -> {
            showMessageDialog(
                dialogUiStateFlow,
                titleResource = R.string.download_media_title,
                messageResource = R.string.download_cellular_warning,
                affirmResource = R.string.download,
                dismissResource = R.string.wifi_settings,
                onAffirm = DetailViewModelDialogAction(this, 2),
                onDismiss = { openWifiSettings() },
            )
        }

        else -> {
            onConfirmVideoDownload()
        }
    }
}
