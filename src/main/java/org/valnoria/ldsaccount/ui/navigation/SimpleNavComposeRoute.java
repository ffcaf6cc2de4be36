package org.valnoria.ldsaccount.ui.navigation;

import unnamed.ActualKt;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * A route with a fixed definition string. It has no arguments and no deep links.
 */
public abstract class SimpleNavComposeRoute extends ActualKt {
    public final String routeDefinition;

    public SimpleNavComposeRoute(String str) {
        super(null);
        this.routeDefinition = str;
    }

    @Override
    public final List getArguments() {
        // Always the shared empty list, so callers must not try to add arguments to it.
        return EmptyList.INSTANCE;
    }

    @Override
    public final void getDeepLinks() {}

    @Override
    public final String getRouteDefinition() {
        return this.routeDefinition;
    }
}
