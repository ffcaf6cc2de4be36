/*
 * Picks the date line of an event card from its live and upcoming flags and its start time. The
 * caller supplies the three formatters, so every card that shows an event follows the same rule.
 */
package org.valnoria.stream.ux.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.ui.compose.GSLiveTag
import org.valnoria.stream.ui.theme.LocalAppColors
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The date line of an event card: the live tag while it is live, the start time (today) or date
 * and time of an upcoming event, else the date and year it was given; nothing without a start.
 */
@Composable
internal fun EventDateContent(
    event: Event,
    formatTime: (OffsetDateTime) -> String,
    formatDateTime: (OffsetDateTime) -> String,
    formatDateYear: (OffsetDateTime) -> String,
) {
    if (event.isLive) {
        GSLiveTag(painter = rememberVectorPainter(Icons.Filled.FiberManualRecord))
        return
    }
    // The stream start wins over the scheduled start; with neither, nothing is drawn.
    val start = event.streamStartDateTime ?: event.startDateTime ?: return
    val text = when {
        // Today is judged in the start's own offset: an upcoming event starting at 18:00+02:00 on
        // the current date at that offset shows only its time.
        event.isUpcoming && start.toLocalDate() == LocalDate.now(start.offset) -> formatTime(start)
        // Live events have already returned, so the branches here split upcoming events on another
        // day from past events.
        event.isUpcoming -> formatDateTime(start)
        else -> formatDateYear(start)
    }
    Text(text = text, color = LocalAppColors.current.primary, style = MaterialTheme.typography.labelMedium)
}
