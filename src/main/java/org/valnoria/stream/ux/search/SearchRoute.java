/*
 * Navigation route for the search screen, identified by the route string "search" and shared
 * through one instance.
 */
package org.valnoria.stream.ux.search;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class SearchRoute extends SimpleNavComposeRoute {
    public static final SearchRoute INSTANCE = new SearchRoute();

    public SearchRoute() {
        super("search");
    }
}
