/*
 * Adapts a RouteScreen to composable(): the pattern, arguments and deep links come from the route
 * object, and the screen content receives the matched back stack entry so it can read its
 * arguments.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.valnoria.mobile.ui.compose.navigation.RouteScreen

/**
 * Adds a sign-in step to the graph under its route pattern, with the route's arguments and deep
 * links.
 */
fun NavGraphBuilder.addNavigationRoute(route: RouteScreen, content: @Composable (NavBackStackEntry) -> Unit) {
    composable(route.routeDefinition, route.arguments, route.deepLinks) { backStackEntry ->
        content(backStackEntry)
    }
}
