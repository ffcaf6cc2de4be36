package org.valnoria.stream.model.notifier;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.ui.notification.NotificationChannels;
import org.valnoria.stream.ui.notification.NotifyManager;

/**
 * Shared state for notifiers; the channel is always UPCOMING_EVENT whatever the subclass, and is
 * created with the notifier.
 */
public abstract class BaseNotifier {
    public final Context context;
    public final NotificationChannels channel;
    public final NotifyManager notifyManager;

    public BaseNotifier(Context context, NotifyManager notifyManager) {
        NotificationChannels channel = NotificationChannels.UPCOMING_EVENT;
        // The context is stored without a null check, unlike notifyManager.
        Intrinsics.checkNotNullParameter(notifyManager, "notifyManager");
        this.context = context;
        this.channel = channel;
        this.notifyManager = notifyManager;
        // A notification on a channel that does not exist is dropped, so the channel is made first.
        channel.create(notifyManager);
    }
}
