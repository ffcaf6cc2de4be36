/*
 * Defines the detail screen route, whose single string argument named id is filled from the path
 * of either an in-app route or a deep link.
 */
package org.valnoria.stream.ux.detail

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import org.valnoria.mobile.ui.compose.navigation.RouteScreen

object DetailRoute : RouteScreen() {
    private const val baseRoute = "detail/"

    /**
     * Expands to detail/{id}, so the placeholder matches the argument name declared below.
     */
    override val routeDefinition: String
        get() = "$baseRoute{$routeId}"

    const val routeId = "id"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(routeId) { type = NavType.StringType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "gospelstream://detail/{$routeId}"
            }
        )
}
