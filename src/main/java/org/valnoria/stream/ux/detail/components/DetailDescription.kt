/*
 * Draws the detail's text block: a highlighted local-broadcast note on top when asked for, then
 * the description.
 */
package org.valnoria.stream.ux.detail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.detail.Detail

/** The detail's description, under a note when it is a local broadcast. */
// Named for Java, which DetailComposables calls it from.
@JvmName("DetailDescription")
@Composable
fun DetailDescription(detail: Detail, isLocalBroadcast: Boolean, horizontalPadding: Dp) {
    // The padding comes from the caller, so this block lines up with DetailInformation at 16 dp in
    // portrait and 24 dp in landscape.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 8.dp)) {
        if (isLocalBroadcast) {
            Text(
                text = stringResource(R.string.detail_local_broadcast_note),
                color = LocalAppColors.current.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // A null description draws nothing, so a local broadcast without one shows only the note.
        // An empty string still draws an empty Text with its top padding.
        detail.description?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 8.dp),
                color = LocalAppColors.current.onBackground,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
