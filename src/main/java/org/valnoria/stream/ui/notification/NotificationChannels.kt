package org.valnoria.stream.ui.notification

/**
 * The app's notification channels; notifiers name theirs from here.
 */
enum class NotificationChannels {
    UPCOMING_EVENT,
}
