/*
 * Renders one section of the browse lists, plus the section header it uses. With no content, or
 * while isPlaceholder, the section is a skeleton: a placeholder title bar and four cells from
 * HomeScreenLambda.instance3. With content, it is a CollectionSectionHeader followed by up to two
 * LazyRows whose cells come from SearchScreenResultsItems. Each click reaches its callback with
 * the tapped collection or video. CollectionSectionHeader hides its button when given no callback.
 */
package org.valnoria.stream.ux.categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ui.compose.gsPlaceholder
import org.valnoria.stream.ux.home.HomeScreenLambda
import org.valnoria.stream.ux.search.SearchScreenResultsItems

/**
 * One collection of a browse list: its name with "View all" (the grid of the whole collection),
 * a row of its sub-collections, then a row of its videos; a row with nothing in it is left out. A
 * placeholder item (or one with no content yet) draws a row of loading cards. The home screen's
 * rows ([homeRow]) draw the home's wider cards.
 */
@Composable
fun CollectionDetailContentItem(
    collectionDetailContent: CollectionDetailContent? = null,
    rowHorizontalPadding: Float,
    onOpenSubCollection: (VodCollection) -> Unit = CollectionDetailContentItemLambda1,
    onOpenVideo: (Video) -> Unit = CollectionDetailContentItemLambda2,
    onOpenGridView: (VodCollection) -> Unit = CollectionDetailContentItemLambda3,
    isPlaceholder: Boolean = false,
    homeRow: Boolean = false,
) {
    // One padding value is shared by every row, so the first card lines up with the header text,
    // which starts at the same padding.
    val rowPadding = PaddingValues(horizontal = rowHorizontalPadding.dp)
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        // isPlaceholder wins over content: a loaded item passed with isPlaceholder true still
        // draws the skeleton.
        if (isPlaceholder || collectionDetailContent == null) {
            Box(
                modifier = Modifier
                    .padding(horizontal = rowHorizontalPadding.dp, vertical = 12.dp)
                    .width(160.dp)
                    .height(20.dp)
                    .gsPlaceholder(true)
            )
            LazyRow(contentPadding = rowPadding, horizontalArrangement = Arrangement.spacedBy(8.dp), userScrollEnabled = false) {
                items(4) { with(HomeScreenLambda.instance3) { invoke(it) } }
            }
            // Ends the Column's content early so the real-content branch is skipped; the Column's
            // bottom padding still applies.
            return@Column
        }
        val collection = collectionDetailContent.vodCollection
        // Elements of other types are dropped before the size and emptiness checks below, which
        // count only typed items.
        val subCollections = collectionDetailContent.subCollections.filterIsInstance<VodCollection>()
        val videos = collectionDetailContent.videos.filterIsInstance<Video>()
        CollectionSectionHeader(
            title = collection.name.orEmpty(),
            horizontalPadding = rowHorizontalPadding,
            onViewAll = { onOpenGridView(collection) },
        )
        if (subCollections.isNotEmpty()) {
            LazyRow(contentPadding = rowPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each cell invokes the content function SearchScreenResultsItems returns, with
                // its index. The click hands back the element untyped, and the cast holds because
                // the list passed in was filtered to VodCollection.
                items(subCollections.size) { SearchScreenResultsItems(subCollections, { onOpenSubCollection(it as VodCollection) }, if (homeRow) 7 else 4)(it) }
            }
        }
        if (videos.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.padding(top = if (subCollections.isNotEmpty()) 8.dp else 0.dp),
                contentPadding = rowPadding,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(videos.size) { SearchScreenResultsItems(videos, { onOpenVideo(it as Video) }, if (homeRow) 8 else 5)(it) }
            }
        }
    }
}

/**
 * A section's title line, with a "View all" button at its end when [onViewAll] is given.
 */
@Composable
internal fun CollectionSectionHeader(
    title: String,
    horizontalPadding: Float,
    onViewAll: (() -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = horizontalPadding.dp, end = (horizontalPadding - 8f).coerceAtLeast(0f).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(vertical = 12.dp),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (onViewAll != null) {
            TextButton(onClick = onViewAll) { Text(text = stringResource(R.string.view_all)) }
        }
    }
}
