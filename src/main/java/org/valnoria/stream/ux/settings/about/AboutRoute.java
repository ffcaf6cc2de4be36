/*
 * Supplies a shared INSTANCE of a SimpleNavComposeRoute whose key is the fixed string "about".
 */
package org.valnoria.stream.ux.settings.about;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class AboutRoute extends SimpleNavComposeRoute {
    public static final AboutRoute INSTANCE = new AboutRoute();

    public AboutRoute() {
        super("about");
    }
}
