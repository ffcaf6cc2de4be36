/*
 * Base for routes described only by a fixed route string passed in by subclasses; the argument and
 * deep-link lists it reports are always the shared immutable empty list.
 */
package org.valnoria.ldsaccount.ui.navigation;

import unnamed.Okio;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SimpleNavComposeRoute extends Okio {
    public final String routeDefinition;

    public SimpleNavComposeRoute(String str) {
        this.routeDefinition = str;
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
