/*
 * Navigation route for the settings screen, identified by the route string "settings" and shared
 * through one instance.
 */
package org.valnoria.stream.ux.settings;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class SettingsRoute extends SimpleNavComposeRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    public SettingsRoute() {
        super("settings");
    }
}
