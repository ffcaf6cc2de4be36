/*
 * Gates playback in one ordered check. Each flow is read once with first, which suspends until it
 * emits.
 */
package org.valnoria.stream.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Decides whether media may stream now, from the connection and the user's streaming settings.
 */
object StreamRestrictionsUtil {
    /**
     * Runs exactly one of the callbacks: no connection; Wi-Fi only while off Wi-Fi; the cellular
     * warning while off Wi-Fi (its dialog may still play); else play. On Wi-Fi the settings are not
     * read.
     */
    suspend fun checkRestrictions(
        isStreamOverWifiOnlyEnabledFlow: Flow<Boolean>,
        isCellularStreamingWarningEnabledFlow: Flow<Boolean>,
        isConnected: Boolean,
        isWifiConnected: Boolean,
        onNoInternetConnection: () -> Unit,
        onStreamOverWifiOnly: () -> Unit,
        onNotStreamable: () -> Unit,
        onPlayMedia: () -> Unit,
    ) {
        // The order decides the outcome. Connected but off Wi-Fi, with Wi-Fi only off and the
        // warning on, runs onNotStreamable. With both settings on, Wi-Fi only wins and the warning
        // flow is never read.
        when {
            !isConnected -> onNoInternetConnection()
            isWifiConnected -> onPlayMedia()
            isStreamOverWifiOnlyEnabledFlow.first() -> onStreamOverWifiOnly()
            isCellularStreamingWarningEnabledFlow.first() -> onNotStreamable()
            else -> onPlayMedia()
        }
    }
}
