/*
 * Pairs an Android Context with the NotificationManagerCompat obtained from it once at
 * construction, so both are reached through one object.
 */
package org.valnoria.stream.ui.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotifyManager {
    public final Context context;
    public final NotificationManagerCompat notificationManagerCompat;

    public NotifyManager(Context context) {
        this.context = context;
        this.notificationManagerCompat = NotificationManagerCompat.from(context);
    }
}
