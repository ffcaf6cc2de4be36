/*
 * Draws one centred block of text for a screen with nothing to show, in the theme's muted
 * onSurfaceVariant color; the TV detail page uses it too.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * The search screen's empty state: [message] centred in the space it is given.
 */
@Composable
fun SearchEmptyState(modifier: Modifier = Modifier, message: String) {
    // fillMaxSize makes the box take all the space it is given before the 32 dp padding is
    // applied, so the text centres in the whole area. A long message wraps, and each of its lines
    // stays centred.
    Box(modifier = modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(
            text = message,
            color = LocalAppColors.current.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
