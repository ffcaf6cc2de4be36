/*
 * Supplies placeholder item content for home-screen lazy lists, chosen by a class id fixed per
 * instance. The plain-list invoke picks a card or search-result placeholder from that id. The
 * TV-list invoke draws a TvGSCard with a click that does nothing. The navigation invoke draws
 * nothing. The companion keeps one shared instance for each id from 0 to 4.
 */
package org.valnoria.stream.ux.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import org.valnoria.stream.ui.compose.GSCard
import org.valnoria.stream.ui.compose.search.GSSearchResultItem
import org.valnoria.stream.ui.composetv.TvGSCard

internal class HomeScreenLambda(private val classId: Int) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Instance (id 0) gets a HOME_CARD_WIDTH card and instance3 a 195 dp card. Instance1,
        // instance2 and instance4 fall to the search-result placeholder. The index is never read.
        when (classId) {
            0 -> GSCard(modifier = Modifier.width(HOME_CARD_WIDTH), placeholder = true)
            3 -> GSCard(modifier = Modifier.width(195.dp), placeholder = true)
            else -> GSSearchResultItem(placeholder = true)
        }
    }

    @Composable
    operator fun TvLazyListItemScope.invoke(index: Int) {
        val s = ""
        val image = "videosPagingData[index]?.imageRenditions.orEmpty()"
        TvGSCard(
            title = s,
            renditions = image,
            onClick = {}
        )
    }

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Renders nothing
    }

    /**
     * Each instance is built once when the companion initializes and is then reused by all
     * callers.
     */
    companion object {
        internal val instance1: HomeScreenLambda = HomeScreenLambda(1)
        internal val instance2: HomeScreenLambda = HomeScreenLambda(2)
        internal val instance3: HomeScreenLambda = HomeScreenLambda(3)
        internal val instance: HomeScreenLambda = HomeScreenLambda(0)
        internal val instance4: HomeScreenLambda = HomeScreenLambda(4)
    }
}
