/*
 * Singleton route object that hands its base class the fixed route string "home".
 */
package org.valnoria.stream.ux.home;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class HomeRoute extends SimpleNavComposeRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();

    public HomeRoute() {
        super("home");
    }
}
