/*
 * Draws one list entry by index, choosing among nine card layouts by a fixed integer kind. Each
 * layout casts the element to the type it expects: RecentSearch, Event, VodCollection or Video.
 * The list contents must therefore match the kind, or the cast throws. Every layout hands the
 * element itself, whatever its type, to the one click callback. Phone cards use GSCard at 195 dp,
 * at HOME_CARD_WIDTH, or with no set width. TV cards use TvGSCard, and a missing image or title
 * becomes an empty string.
 */
package org.valnoria.stream.ux.search

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.compose.GSCard
import org.valnoria.stream.ui.compose.search.RecentSearchItem
import org.valnoria.stream.ui.composetv.TvGSCard
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.user.search.RecentSearch
import org.valnoria.stream.ux.home.HOME_CARD_WIDTH

class SearchScreenResultsItems(
    private val items: List<*>,
    private val onRecentSearchClick: (Any?) -> Unit,
    private val kind: Int,
) {

    // Picks the item layout for this kind of list
    @Composable
    operator fun invoke(index: Int) {
        // Any kind outside 0..7, including negative values, falls through to homeVideoItem.
        when (kind) {
            0 -> recentSearchItem(index)
            1 -> eventItem(index)
            2 -> tvCollectionItem(index)
            3 -> tvVideoItem(index)
            4 -> collectionItem(index)
            5 -> videoItem(index)
            6 -> gridVideoItem(index)
            7 -> homeCollectionItem(index)
            else -> homeVideoItem(index)
        }
    }

    @Composable
    fun recentSearchItem(index: Int) {
        // The whole RecentSearch object, not just its query string, is passed to the callback.
        val searchItem = items[index] as RecentSearch
        RecentSearchItem(
            query = searchItem.query,
            onClick = { onRecentSearchClick(searchItem) },
        )
    }

    @Composable
    fun collectionItem(index: Int) {
        val collectionItem = items[index] as VodCollection
        // This is the same card as videoItem, but it is marked as a collection and has no duration
        // label.
        GSCard(
            title = collectionItem.name ?: "",
            isCollection = true,
            imageRenditions = collectionItem.imageRenditions,
            onClick = { onRecentSearchClick(collectionItem) },
            modifier = Modifier.width(195.dp)
        )
    }

    @Composable
    fun videoItem(index: Int) {
        val videoItem = items[index] as Video
        GSCard(
            title = videoItem.title ?: "",
            imageRenditions = videoItem.imageRenditions,
            label = videoItem.getFormattedDuration(),
            onClick = { onRecentSearchClick(videoItem) },
            modifier = Modifier.width(195.dp)
        )
    }

    @Composable
    fun homeCollectionItem(index: Int) {
        val collectionItem = items[index] as VodCollection
        // This matches collectionItem, except that the width comes from HOME_CARD_WIDTH, which the
        // home screen defines.
        GSCard(
            title = collectionItem.name ?: "",
            isCollection = true,
            imageRenditions = collectionItem.imageRenditions,
            onClick = { onRecentSearchClick(collectionItem) },
            modifier = Modifier.width(HOME_CARD_WIDTH)
        )
    }

    @Composable
    fun homeVideoItem(index: Int) {
        val videoItem = items[index] as Video
        GSCard(
            title = videoItem.title ?: "",
            imageRenditions = videoItem.imageRenditions,
            label = videoItem.getFormattedDuration(),
            onClick = { onRecentSearchClick(videoItem) },
            modifier = Modifier.width(HOME_CARD_WIDTH)
        )
    }

    @Composable
    fun gridVideoItem(index: Int) {
        val videoItem = items[index] as Video
        // No width is set here, so the enclosing grid cell decides it, unlike the fixed-width row
        // cards.
        GSCard(
            title = videoItem.title ?: "",
            imageRenditions = videoItem.imageRenditions,
            label = videoItem.getFormattedDuration(),
            onClick = { onRecentSearchClick(videoItem) },
        )
    }

    @Composable
    fun eventItem(index: Int) {
        val eventItem = items[index] as Event
        // The duration label is passed only when isRecent is true; otherwise duration is null.
        val isEventLive = eventItem.isLive()
        TvGSCard(
            title = eventItem.title ?: "",
            renditions = eventItem.imageRenditions ?: "",
            isLive = isEventLive,
            duration = if (eventItem.isRecent()) eventItem.getFormattedDuration() else null,
            onClick = { onRecentSearchClick(eventItem) },
        )
    }

    @Composable
    fun tvCollectionItem(index: Int) {
        val collectionItem = items[index] as VodCollection
        // No duration is passed for a collection, and a null image becomes an empty string.
        TvGSCard(
            title = collectionItem.name ?: "",
            renditions = collectionItem.imageRenditions ?: "",
            isCollection = true,
            onClick = { onRecentSearchClick(collectionItem) },
        )
    }

    @Composable
    fun tvVideoItem(index: Int) {
        val videoItem = items[index] as Video
        // This is the TV counterpart of videoItem: a null image becomes an empty string and the
        // duration is always passed.
        TvGSCard(
            title = videoItem.title ?: "",
            renditions = videoItem.imageRenditions ?: "",
            duration = videoItem.getFormattedDuration(),
            onClick = { onRecentSearchClick(videoItem) },
        )
    }

}
