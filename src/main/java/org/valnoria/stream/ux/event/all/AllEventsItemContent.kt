/*
 * Renders one event of a lazy grid as a clickable card: the grid-scope invoke looks up the event
 * by index and passes its title, duration and image renditions to GSCard. Date formatting and
 * clicks go through the shared AllEventsUiState.
 */
package org.valnoria.stream.ux.event.all

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.ui.compose.GSCard
import org.valnoria.stream.ux.home.EventDateContent

/**
 * The index passed to either invoke must lie within items; otherwise the list lookup throws.
 */
class AllEventsItemContent(private val items: List<Event>, private val uiState: AllEventsUiState) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        val event = items[index]
        // Each uiState formatter may return null, which becomes a blank string, so
        // EventDateContent always gets text. A click passes the event's id to onOpenEventDetail.
        GSCard(
            title = event.title.orEmpty(),
            dateContent = {
                EventDateContent(
                    event,
                    formatTime = { uiState.formatTime(it)?.toString().orEmpty() },
                    formatDateTime = { uiState.formatDateTime(it)?.toString().orEmpty() },
                    formatDateYear = { uiState.formatDateYear(it)?.toString().orEmpty() },
                )
            },
            imageRenditions = event.imageRenditions,
            label = event.getFormattedDuration(),
            onClick = { uiState.onOpenEventDetail(event.id) }
        )
    }

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Plain list rows have no event layout; reaching one fails
        items[index]
        throw NullPointerException()
    }
}
