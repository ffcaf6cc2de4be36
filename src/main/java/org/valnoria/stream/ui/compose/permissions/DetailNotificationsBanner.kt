/*
 * Draws the notifications prompt as a card: a themed surface spanning the width, the message text,
 * and a row of two text buttons pushed to the end, with dismiss first and settings last. Both
 * buttons only call back, so hiding the banner or opening the settings is left to the caller's
 * callbacks.
 */
package org.valnoria.stream.ui.compose.permissions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * Asks the user to turn notifications on to be reminded of an upcoming broadcast: a settings
 * button ([onSettingsClick]) and a dismiss button ([onDismiss]).
 */
@Composable
fun DetailNotificationsBanner(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onSettingsClick: () -> Unit = DetailNotificationsBannerLambda,
) {
    // The colors come from LocalAppColors as provided higher in the tree, so the card takes
    // whatever palette is current there.
    val colors = LocalAppColors.current
    Surface(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        shape = MaterialTheme.shapes.medium,
        color = colors.surface,
        contentColor = colors.onSurface,
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 4.dp)) {
            Text(text = stringResource(R.string.detail_notifications_banner_message), style = MaterialTheme.typography.bodyMedium)
            // Alignment.End inside the Column follows the layout direction, so the buttons sit at
            // the right in left-to-right layouts and at the left in right-to-left ones.
            Row(modifier = Modifier.align(Alignment.End)) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.detail_notifications_banner_dismiss)) }
                TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.settings)) }
            }
        }
    }
}
