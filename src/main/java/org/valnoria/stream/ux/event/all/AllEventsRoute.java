/*
 * Route object for the full events list. Its path carries one argument keyed "event_type", and
 * AllEventsViewModel reads that same key from its SavedStateHandle, so the two strings must stay
 * identical.
 */
package org.valnoria.stream.ux.event.all;

import unnamed.Outlines;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.Okio;
import androidx.navigation.NamedNavArgumentKt;

import org.valnoria.stream.ux.detail.DetailRoute$getArguments$1;

public final class AllEventsRoute extends Okio {
    public static final AllEventsRoute INSTANCE = new AllEventsRoute();

    /** Which events the list shows: those that have been, or those still to come. */
    public enum EventType {
        /**
         * Default that AllEventsViewModel uses when the saved state holds no event_type.
         */
        RECENT,
        UPCOMING
    }

    protected AllEventsRoute() {
        super(null);
    }

    @Override // okio.Okio
    public final String getRouteDefinition() {
        return "events/" + Outlines.concat("{", "event_type", "}");
    }

    @Override // okio.Okio
    public final List getArguments() {
        return CollectionsKt.listOf(NamedNavArgumentKt.navArgument("event_type", DetailRoute$getArguments$1.INSTANCE$15));
    }
}
