/*
 * Defines a single navigation route identified by the string "categories", exposed through the
 * shared INSTANCE so callers need not build their own.
 */
package org.valnoria.stream.ux.categories;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class CategoriesRoute extends SimpleNavComposeRoute {
    public static final CategoriesRoute INSTANCE = new CategoriesRoute();

    public CategoriesRoute() {
        super("categories");
    }
}
