package org.valnoria.stream.ux.event.all

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import org.valnoria.stream.model.db.main.stream.event.Event

/**
 * Renders one event per grid index from items; the index must be within items or the lookup throws
 * IndexOutOfBoundsException.
 */
class AllEventsItemContent(private val items: List<Event>, private val uiState: AllEventsUiState) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        val event = items[index]
        GSCard(
            text = event.title.orEmpty(),
            selectedContent = {
                if (uiState.selectedEpisodeList.contains(event)) {
                    HorizontalDivider()
                }
            },
            imageAsset = event.imageRenditions,
            topEnd = event.getFormattedDuration(),
            onClick = { uiState.onEventClick(event) }
        )
    }

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Plain list rows have no event layout; reaching one fails
        items[index]
        throw NullPointerException()
    }
}
