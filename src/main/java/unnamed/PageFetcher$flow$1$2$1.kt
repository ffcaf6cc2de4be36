/*
 * A no-argument callback that navigates receiver to the settings route or the search route, as
 * chosen by classId.
 */
package unnamed

import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.stream.ux.search.SearchRoute
import org.valnoria.stream.ux.settings.SettingsRoute

/**
 * Bound no-argument callbacks that the optimiser merged into paging's PageFetcher$flow$1$2$1;
 * [classId] picks the body run against [receiver]. Ids 11 and 24 open settings (collection grid,
 * downloads), 12 opens search (collection grid). Other ids have no body written yet.
 */
class `PageFetcher$flow$1$2$1`(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            // Ids 11 and 24 share this body, so both open the same settings route; receiver must
            // be a ViewModelNav or the cast throws ClassCastException.
            11, 24 -> (receiver as ViewModelNav).navigate(SettingsRoute.INSTANCE.routeDefinition, false)
            12 -> (receiver as ViewModelNav).navigate(SearchRoute.INSTANCE.routeDefinition, false)
            else -> throw IllegalStateException("no body for id $classId")
        }
    }
}
