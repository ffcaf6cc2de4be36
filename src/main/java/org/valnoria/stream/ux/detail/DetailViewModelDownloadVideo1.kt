package org.valnoria.stream.ux.detail

import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.first
import org.valnoria.stream.R

private suspend fun DetailViewModel.downloadVideo() {
    val isDownloadOverWifiOnly = settingsRepository.devicePreferenceDataSource.isDownloadOverWifiOnlyEnabledFlow.first()
    val isCellularDownloadWarningEnabled =
        settingsRepository.devicePreferenceDataSource.isCellularDownloadWarningEnabledFlow.first()
    // The argument false checks for wifi only and true for any connection.
    val isConnectedWifi = networkUtil.isConnected(false)
    val isConnectedAny = networkUtil.isConnected(true)
    when {
        // With no connection of any kind, neither dialog is offered and nothing downloads.
        !isConnectedWifi && !isConnectedAny -> {
            showNoInternetConnectionDialog()
        }

        // The wifi-only rule is checked before the cellular warning, so its dialog wins when both
        // settings are on; dismissing it still downloads.
        isDownloadOverWifiOnly && !isConnectedWifi -> {
            showMessageDialog(dialogUiStateFlow,
                title = { stringResource(R.string.wifi_required) },
                message = { stringResource(R.string.download_not_downloaded_message_wifi) },
                confirmButtonText = { stringResource(R.string.wifi_settings) },
                dismissButtonText = { stringResource(R.string.download_anyway) },
                onConfirmAction = { openWifiSettings() },
                onDismissAction = { onConfirmVideoDownload() })
        }

        // In the cellular dialog the buttons swap roles: confirming downloads and dismissing opens
        // wifi settings.
        isConnectedAny && isCellularDownloadWarningEnabled && !isConnectedWifi -> {
            showMessageDialog(
                dialogUiStateFlow,
                title = { stringResource(R.string.download_media_title) },
                message = { stringResource(R.string.download_cellular_warning) },
                confirmButtonText = { stringResource(R.string.download) },
                dismissButtonText = { stringResource(R.string.wifi_settings) },
                onConfirmAction = { onConfirmVideoDownload() },
                onDismissAction = { openWifiSettings() },
            )
        }

        else -> {
            onConfirmVideoDownload()
        }
    }
}
