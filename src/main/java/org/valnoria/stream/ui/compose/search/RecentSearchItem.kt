/*
 * Draws one tappable row of the recent searches list: a muted history icon, then the query on one
 * line, cut off with an ellipsis when too long.
 */
package org.valnoria.stream.ui.compose.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors

/** One recent search: a history icon and the [query]; a click runs [onClick]. */
@Composable
fun RecentSearchItem(query: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable sits before padding, so the padded area is part of the tap target, and the row
    // spans the full width.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no description; the query text is what accessibility
        // reads.
        Icon(Icons.Filled.History, contentDescription = null, tint = LocalAppColors.current.onSurfaceVariant)
        // The query is padded 16dp from the icon, and long queries are cut to a single line.
        Text(
            text = query,
            modifier = Modifier.padding(start = 16.dp),
            color = LocalAppColors.current.onBackground,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
