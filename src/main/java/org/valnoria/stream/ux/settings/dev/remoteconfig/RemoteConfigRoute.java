/*
 * Supplies a shared INSTANCE of a SimpleNavComposeRoute keyed by "remoteconfig"; the public
 * constructor builds further objects with the same key.
 */
package org.valnoria.stream.ux.settings.dev.remoteconfig;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class RemoteConfigRoute extends SimpleNavComposeRoute {
    public static final RemoteConfigRoute INSTANCE = new RemoteConfigRoute();

    public RemoteConfigRoute() {
        super("remoteconfig");
    }
}
