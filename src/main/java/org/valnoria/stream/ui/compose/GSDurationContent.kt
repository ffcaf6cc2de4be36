/*
 * Provides two scoped renderings of one duration string: a padded, medium-weight small label for
 * column content and plain text for row content.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class GSDurationContent(
    private val duration: String,
) {
    /**
     * Because these are scope extensions, content needs a ColumnScope receiver and rowContent a
     * RowScope one, so callers invoke each inside the matching layout lambda.
     */
    @Composable
    fun ColumnScope.content() {
        Text(
            text = duration,
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    @Composable
    fun RowScope.rowContent() {
        Text(text = duration)
    }
}
