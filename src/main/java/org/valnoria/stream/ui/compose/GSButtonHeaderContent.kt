/*
 * Renders one right-aligned, single-line action label for a header row. isActionEnabled sets its
 * color, and together with isPlaceholder it decides whether the label reacts to clicks.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.valnoria.stream.ui.theme.LocalAppColors

internal class GSButtonHeaderContent(
    private val isActionEnabled: Boolean,
    private val isPlaceholder: Boolean,
    private val onActionClicked: () -> Unit,
    private val action: String,
) {
    @Composable
    fun RowScope.content() {
        // Only isActionEnabled affects the color, so a placeholder with an enabled action keeps
        // full primary color while its click stays disabled.
        val textColor = if (isActionEnabled) LocalAppColors.current.primary else LocalAppColors.current.primary.copy(alpha = 0.38f)
        // weight(0.2f) claims width in proportion to sibling weights: beside a weight 0.8 sibling
        // it gets one fifth of the row's free width.
        Text(
            text = action,
            modifier = Modifier
                .weight(0.2f)
                .clickable(enabled = isActionEnabled && !isPlaceholder, onClick = onActionClicked)
                .gsPlaceholder(isPlaceholder),
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
