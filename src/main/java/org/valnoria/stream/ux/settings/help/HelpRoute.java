/*
 * Supplies a shared INSTANCE of a SimpleNavComposeRoute whose key is the fixed string "help".
 */
package org.valnoria.stream.ux.settings.help;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class HelpRoute extends SimpleNavComposeRoute {
    public static final HelpRoute INSTANCE = new HelpRoute();

    public HelpRoute() {
        super("help");
    }
}
