/*
 * Describes a navigation destination that takes two arguments, collection_id and lang.
 * getArguments declares them, and getRouteDefinition builds the route pattern with a braced
 * placeholder for each, reached through the shared INSTANCE.
 */
package org.valnoria.stream.ux.categories.collection.detail;

import unnamed.Outlines;
import androidx.navigation.NamedNavArgument;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.Okio;
import androidx.navigation.NamedNavArgumentKt;

import org.valnoria.stream.ux.detail.DetailRoute$getArguments$1;

public final class CollectionDetailRoute extends Okio {
    public static final CollectionDetailRoute INSTANCE = new CollectionDetailRoute();

    protected CollectionDetailRoute() {
        super(null);
    }

    @Override // okio.Okio
    public final List getArguments() {
        return CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("collection_id", DetailRoute$getArguments$1.INSTANCE$5), NamedNavArgumentKt.navArgument("lang", DetailRoute$getArguments$1.INSTANCE$6)});
    }

    @Override
    public final String getRouteDefinition() {
        // The names wrapped in braces here must stay identical to those declared in getArguments,
        // and in the same segment order, for the route's arguments to be filled in.
        return "collection_detail/" + Outlines.concat("{", "collection_id", "}") + "/" + Outlines.concat("{", "lang", "}");
    }
}
