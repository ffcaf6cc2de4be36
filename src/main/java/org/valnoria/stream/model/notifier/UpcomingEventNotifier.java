/*
 * Posts a system notification for an event; tapping it opens a detail deep link for that event's
 * id. The base class has already created the notification channel. This class builds a VIEW
 * intent, wraps it in a one-shot PendingIntent, fills the builder with a localized title and
 * message, and posts only when the notification permission is granted.
 */
package org.valnoria.stream.model.notifier;

import android.content.pm.PackageManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.R;
import org.valnoria.stream.model.db.main.stream.event.Event;
import org.valnoria.stream.ui.notification.NotifyManager;

public final class UpcomingEventNotifier extends BaseNotifier {
    public UpcomingEventNotifier(Context context, NotifyManager notifyManager) {
        super(context, notifyManager);
        Intrinsics.checkNotNullParameter(notifyManager, "notifyManager");
    }

    public final void sendUpcomingEventNotification(Event event) {
        String id = event.id;
        // An event without an id throws here, before any intent or notification is built.
        Intrinsics.checkNotNullParameter(id, "id");
        // The data URI ends in detail/ followed by the id; for example, id 42 gives a URI ending
        // in detail/42.
        Uri uri = Uri.parse("gospelstream://" + "detail/".concat(id));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        NotifyManager notifyManager = this.notifyManager;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        // A random request code keeps each PendingIntent distinct, so a new notification does not
        // reuse or update the one-shot intent of an earlier one.
        int requestCode = UUID.randomUUID().hashCode();
        Context managerContext = notifyManager.context;
        // FLAG_ONE_SHOT | FLAG_IMMUTABLE
        PendingIntent contentIntent = PendingIntent.getActivity(managerContext, requestCode, intent, 1140850688);
        Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
        Context context = this.context;
        String title = context.getString(R.string.upcoming_event_notifier_title);
        // The event title is substituted into the message string resource as its format argument.
        String message = context.getString(R.string.upcoming_event_notifier_message, event.title);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "upcoming_event");
        // auto cancel
        builder.setAutoCancel(true);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        // The default stream type, and audio attributes of sonification content used as a
        // notification.
        builder.setSound(defaultUri);
        builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Without the permission nothing is posted and no error is raised.
        if (ContextCompat.checkSelfPermission(managerContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            // Because the tag is fixed and the id is always 0, each new upcoming-event
            // notification replaces the one already shown instead of stacking.
            notifyManager.notificationManagerCompat.notify("org.valnoria.stream", 0, notification);
        }
    }
}
