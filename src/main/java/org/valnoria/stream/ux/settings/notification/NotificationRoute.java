/*
 * Names a compose navigation route with the fixed string "notification" and shares one instance
 * through INSTANCE.
 */
package org.valnoria.stream.ux.settings.notification;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class NotificationRoute extends SimpleNavComposeRoute {
    public static final NotificationRoute INSTANCE = new NotificationRoute();

    public NotificationRoute() {
        super("notification");
    }
}
