/*
 * A base class that registers one composable destination in a NavGraphBuilder, using the route,
 * arguments and deep links that a subclass supplies.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A screen's place in the nav graph: its route pattern, the arguments that fill it and the deep
 * links that reach it. The optimiser merged this base into okio.Okio (unnamed.Okio).
 */
abstract class RouteScreen {
    /**
     * The route pattern, which subclasses fill in; addNavigationRoute passes it as the
     * destination's route.
     */
    abstract val routeDefinition: String

    /**
     * Both lists are empty unless overridden, so a screen with no arguments and no deep links
     * overrides only routeDefinition.
     */
    open val arguments: List<NamedNavArgument>
        get() = emptyList()

    open val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /** Adds this screen to the graph under its route, with its arguments and deep links. */
    fun addNavigationRoute(builder: NavGraphBuilder, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) {
        builder.composable(routeDefinition, arguments, deepLinks, content = content)
    }
}
