/*
 * Lists the app's notification channels with their ids and name resources. create builds a
 * high-importance channel whose name is read from resources in the current language, then
 * registers it with the system.
 */
package org.valnoria.stream.ui.notification

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import org.valnoria.stream.R

/**
 * The app's notification channels; notifiers name theirs from here, and the builders post on [id].
 */
enum class NotificationChannels(val id: String, private val nameResId: Int) {
    UPCOMING_EVENT("upcoming_event", R.string.notification_channel_upcoming_event);

    /**
     * Creates the channel through [notifyManager] (a no-op before Android 8); creating it again only
     * renames it.
     */
    fun create(notifyManager: NotifyManager) {
        // High importance lets these notifications make a sound and appear briefly on top of the
        // screen.
        val channel = NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(notifyManager.context.getString(nameResId))
            .build()
        notifyManager.notificationManagerCompat.createNotificationChannel(channel)
    }
}
