/*
 * Builds the video/{dataId} pattern, and concrete routes such as video/abc, for the single string
 * argument.
 */
package org.valnoria.stream.ux.media.video

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.mobile.ui.compose.navigation.RouteScreen

/**
 * The activity destination that opens VideoActivity. The nav graph puts the route's "dataId" in
 * the activity's intent extras, where VideoViewModel reads it. Its pattern is video/{dataId}, the
 * route that DetailViewModel.playVideo opens for a downloaded video.
 */
object VideoActivityRoute : RouteScreen() {
    private const val baseRoute = "video/"

    const val routeId = "dataId"

    /**
     * Gives "video/{dataId}", whose placeholder is filled from the path that createRoute builds.
     */
    override val routeDefinition: String
        get() = "$baseRoute{$routeId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(routeId) { type = NavType.StringType }
        )

    /**
     * The id is encoded, so an id with "/" or "?" still fills the one argument.
     */
    fun createRoute(id: String): String = baseRoute + Uri.encode(id)
}
