/*
 * Supplies a shared INSTANCE of a SimpleNavComposeRoute keyed by "workManagerStatus"; the public
 * constructor gives further objects the same key.
 */
package org.valnoria.stream.ux.settings.dev.workmanagerstatus;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class WorkManagerStatusRoute extends SimpleNavComposeRoute {
    public static final WorkManagerStatusRoute INSTANCE = new WorkManagerStatusRoute();

    public WorkManagerStatusRoute() {
        super("workManagerStatus");
    }
}
