package org.valnoria.mobile.ui.compose.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

/**
 * A screen's place in the nav graph: its route pattern, the arguments that fill it and the deep
 * links that reach it. The optimiser merged this base into okio.Okio (unnamed.Okio).
 */
abstract class RouteScreen {
    abstract val routeDefinition: String

    open val arguments: List<NamedNavArgument>
        get() = emptyList()

    open val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
