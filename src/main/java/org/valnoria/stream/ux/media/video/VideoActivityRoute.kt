package org.valnoria.stream.ux.media.video

import java.net.URLEncoder

/**
 * The route of VideoActivity, an activity destination of the nav graph: "video/{dataId}", whose
 * dataId VideoViewModel reads from saved state.
 */
object VideoActivityRoute {
    const val routeDefinition = "video/{dataId}"

    /** The id is URL-encoded so characters like "/" cannot break the route path. */
    fun createRoute(id: String?): String = "video/" + URLEncoder.encode(id.orEmpty(), "utf-8")
}
