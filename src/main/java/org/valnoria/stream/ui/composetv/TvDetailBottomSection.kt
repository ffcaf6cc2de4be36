/*
 * Lays out the lower part of the TV detail screen in a column of fixed height, padded by
 * startPadding on both sides. It passes its date formatters on to TvDetailDateTag, with
 * formatDateTime going into that tag's upcoming slot.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.detail.Detail

/** Under the TV detail's image: the title, the date tag and the description. */
@Composable
@JvmName("TvDetailBottomSection_vz2T9sI")
fun TvDetailBottomSection(
    detail: Detail?,
    formatDateTime: Function1<*, *>,
    bottomSectionHeight: Dp,
    startPadding: Dp,
    liveDateFormat: Function1<*, *>,
    recentDateFormat: Function1<*, *>,
) {
    // With no detail yet, nothing is drawn and the fixed height is not reserved.
    if (detail == null) return
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxWidth().height(bottomSectionHeight).padding(start = startPadding, top = 16.dp, end = startPadding)) {
        Text(text = detail.title.orEmpty(), color = colors.onBackground, style = MaterialTheme.typography.titleLarge)
        TvDetailDateTag(detail, liveDateFormat, formatDateTime, recentDateFormat, Modifier.padding(vertical = 8.dp))
        detail.description?.let {
            // The description is cut with an ellipsis after four lines; a null description adds no
            // text at all.
            Text(text = it, color = colors.onBackground, overflow = TextOverflow.Ellipsis, maxLines = 4, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
