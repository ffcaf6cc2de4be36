/*
 * Lays out a section header as one row: the title takes weight 0.8, and whatever RowScope content
 * the caller passes fills the rest.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * A section header: [title] on one line, then the row [content] (a "view all" action,
 * [GSButtonHeaderContent], takes the last fifth). A placeholder header shows the loading
 * placeholder in place of the title.
 */
@Composable
fun GSHeader(
    title: String = "",
    modifier: Modifier = Modifier,
    isPlaceholder: Boolean = false,
    content: @Composable RowScope.() -> Unit = {},
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The title is cut to one line with an ellipsis, and with isPlaceholder the placeholder
        // modifier shades it. An empty title still keeps its 0.8 share of the row width.
        Text(
            text = title,
            modifier = Modifier.weight(0.8f).gsPlaceholder(isPlaceholder),
            color = LocalAppColors.current.onBackground,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge,
        )
        // Content runs in the Row's scope, so it can use weight itself, for example to take the
        // remaining 0.2.
        content()
    }
}
