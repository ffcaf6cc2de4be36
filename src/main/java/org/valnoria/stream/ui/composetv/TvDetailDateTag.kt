/*
 * Chooses the date line of the TV detail by the item's state and formats it with the matching
 * formatter supplied by the caller. The time used is the stream start when it is set, else the
 * start.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import java.time.OffsetDateTime
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.detail.Detail

/**
 * The TV detail's date: a live item shows the live tag and its start time, an upcoming one its
 * start date and time, a past one its date and year.
 */
@Composable
fun TvDetailDateTag(
    detail: Detail,
    liveDateFormat: Function1<*, *>,
    upcomingDateFormat: Function1<*, *>,
    recentDateFormat: Function1<*, *>,
    modifier: Modifier = Modifier,
) {
    val start = detail.streamStartDateTime ?: detail.startDateTime
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Live is checked first, so an item flagged both live and upcoming takes the live branch,
        // and the live tag is emitted before the text.
        val text = when {
            detail.isLive -> {
                TvLiveTag()
                format(liveDateFormat, start)
            }
            detail.isUpcoming -> format(upcomingDateFormat, start)
            else -> format(recentDateFormat, start)
        }
        // A null or blank result draws no text; for a live item the row then holds only the tag.
        if (!text.isNullOrBlank()) {
            Text(text = text, color = LocalAppColors.current.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Each formatter must accept an OffsetDateTime? argument, because the unchecked cast is only
 * tested when it is called. Any non-null result is turned into text with toString.
 */
private fun format(formatter: Function1<*, *>, dateTime: OffsetDateTime?): String? =
    @Suppress("UNCHECKED_CAST")
    (formatter as (OffsetDateTime?) -> Any?)(dateTime)?.toString()
