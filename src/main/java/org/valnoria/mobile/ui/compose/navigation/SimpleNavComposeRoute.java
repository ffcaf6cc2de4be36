/*
 * Base for navigation routes whose whole definition is one string fixed at construction: that
 * string is returned unchanged, and the argument and deep-link lists are always the shared empty
 * list.
 */
package org.valnoria.mobile.ui.compose.navigation;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.Okio;

/**
 * Route with a fixed definition and no arguments or deep links.
 */
public abstract class SimpleNavComposeRoute extends Okio {
    public final String routeDefinition;

    public SimpleNavComposeRoute(String routeDefinition) {
        this.routeDefinition = routeDefinition;
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getRouteDefinition() {
        return this.routeDefinition;
    }
}
