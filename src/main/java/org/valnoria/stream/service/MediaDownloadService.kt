/*
 * Serves the app's media3 downloads. DownloadService drives the work and calls back into this
 * subclass for the DownloadManager, a scheduler and each foreground notification. Hilt fills both
 * injected fields through the generated base before DownloadService reads them.
 */
package org.valnoria.stream.service

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.scheduler.Scheduler
import androidx.media3.ui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.stream.inject.AppModule

/**
 * Runs the app's media3 downloads in the foreground, with a progress notification on the download
 * channel.
 */
@AndroidEntryPoint
class MediaDownloadService : Hilt_MediaDownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    AppModule.DOWNLOAD_NOTIFICATION_CHANNEL_ID,
    R.string.exo_download_notification_channel_name,
    0
) {
    @Inject
    lateinit var media3DownloadManager: DownloadManager

    @Inject
    lateinit var downloadNotificationHelper: DownloadNotificationHelper

    /**
     * This returns the injected manager, so the service and the rest of the app act on the same
     * downloads.
     */
    override fun getDownloadManager(): DownloadManager = media3DownloadManager

    // No scheduler: downloads waiting on requirements resume only when the app starts the service again.
    override fun getScheduler(): Scheduler? = null

    /**
     * DownloadService rebuilds this at the default update interval. The helper shows the
     * downloads' progress and any unmet requirements, with no content intent and no message.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        downloadNotificationHelper.buildProgressNotification(this, R.drawable.exo_notification_small_icon, null, null, downloads, notMetRequirements)

    private companion object {
        // The id under which the foreground notification is posted. Another notification posted
        // with the same id would replace it.
        const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
