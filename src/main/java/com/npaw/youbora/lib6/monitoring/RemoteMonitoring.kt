/*
 * Keeps one BufferLogger in the shared Okio.loggers list and runs a Timer while remote monitoring
 * is enabled. Construction registers the logger and builds the timer and both request listeners.
 * startRemoteMonitoringTimer does nothing unless remoteMonitoringEnable is already true. Stopping
 * only flags a running timer, and the logger is unregistered only when the timer is idle.
 */
package com.npaw.youbora.lib6.monitoring

import com.npaw.youbora.lib6.Timer
import com.npaw.youbora.lib6.comm.transform.ViewTransformListener
import com.npaw.youbora.lib6.loggers.BufferLogger
import com.npaw.youbora.lib6.media3.JoinTimerTask
import com.npaw.youbora.lib6.plugin.Plugin
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.ConnectionPool
import unnamed.Okio

internal class RemoteMonitoring (private val listener: ConnectionPool?, plugin: Plugin) {

    private val plugin: Plugin = plugin
    private lateinit var remoteLogger : BufferLogger
    private var stoppingRemoteMonitoringTimer: Boolean = false
    var remoteMonitoringEnable: Boolean = false
    @JvmField
    val timeInterval = 5 * 1000L
    @JvmField
    var deltaTime: Long = 0
    /**
     * 12 * 5000 gives 60000.
     */
    private val maxTime = 12 * timeInterval
    private val minBufferSize = 400
    private val maxBufferSize = 2000
    private lateinit var remoteMonitoringTimer: Timer
    private var remoteMonitoringInterceptorRequestSuccessListener: RemoteMonitoringRequestSuccessListener
    private var remoteMonitoringInterceptorRequestErrorListener: ViewTransformListener

    init {
        registerRemoteLogger()
        remoteMonitoringTimer = Timer(JoinTimerTask(this, 1), timeInterval, 0)
        remoteMonitoringInterceptorRequestSuccessListener = RemoteMonitoringRequestSuccessListener(this)
        remoteMonitoringInterceptorRequestErrorListener = ViewTransformListener(this, 7)
    }

    private fun registerRemoteLogger() {
        // Reuses the existing instance, so repeated calls never create a second logger.
        if (!::remoteLogger.isInitialized) {
            remoteLogger = BufferLogger()
        }

        // The contains check prevents duplicate registration, and a null list is first replaced
        // with a CopyOnWriteArrayList.
        if (Okio.loggers?.contains(remoteLogger) != true) {
            if (Okio.loggers == null) {
                Okio.loggers = CopyOnWriteArrayList()
            }
            Okio.loggers?.add(remoteLogger)
        }
    }

    fun startRemoteMonitoringTimer() {
        if (remoteMonitoringEnable) {
            registerRemoteLogger()
            Okio.currentLogLevel = 6
            if (!remoteMonitoringTimer.isRunning && remoteMonitoringEnable) {
                remoteMonitoringTimer.start()
            } else if (remoteMonitoringTimer.isRunning && remoteMonitoringEnable && stoppingRemoteMonitoringTimer) {
                stoppingRemoteMonitoringTimer = false
            }
        }
    }

    fun stopRemoteDebuggingTimer() {
        // The running timer is not stopped here; only the flag is set.
        if (remoteMonitoringTimer.isRunning) {
            stoppingRemoteMonitoringTimer = true
        } else if (!remoteMonitoringEnable && !stoppingRemoteMonitoringTimer) {

            unregisterRemoteLogger()
        }
    }

    private fun unregisterRemoteLogger() {
        if (Okio.loggers?.contains(remoteLogger) == true) {
            Okio.loggers?.remove(remoteLogger)
        }
        // Runs even when the logger was not in the list.
        remoteLogger.readBufferLogs(-1)
    }
}
