/*
 * Declares the navigation route for the collection grid as one shared instance. getArguments lists
 * the two named arguments, collection_id and lang, and getRouteDefinition builds the matching path
 * pattern from the same two names.
 */
package org.valnoria.stream.ux.categories.collection.grid;

import unnamed.Outlines;
import androidx.navigation.NamedNavArgument;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.Okio;
import androidx.navigation.NamedNavArgumentKt;

import org.valnoria.stream.ux.detail.DetailRoute$getArguments$1;

public final class CollectionDetailGridRoute extends Okio {
    public static final CollectionDetailGridRoute INSTANCE = new CollectionDetailGridRoute();

    protected CollectionDetailGridRoute() {
        super(null);
    }

    @Override
    public final List getArguments() {
        return CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("collection_id", DetailRoute$getArguments$1.INSTANCE$8), NamedNavArgumentKt.navArgument("lang", DetailRoute$getArguments$1.INSTANCE$9)});
    }

    @Override
    public final java.lang.String getRouteDefinition() {
        // The placeholders follow the prefix in the same order as getArguments, and their names
        // must match the keys the grid view model reads from its saved state.
        return "collection_detail_grid/" + Outlines.concat("{", "collection_id", "}") + "/" + Outlines.concat("{", "lang", "}");
    }
}
