/*
 * Draws the single-choice radio dialog body from already resolved strings: an optional title, an
 * optional item block and right-aligned dismiss and confirm buttons. Item clicks are forwarded to
 * onItemSelected with an Int, while selection state lives in the caller. Each optional part is
 * skipped entirely when its data is null.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Dialog surface with an optional title, the radio items and the dismiss/confirm buttons
@Composable
internal fun RadioDialogSurface(
    backgroundColor: Color,
    tonalElevation: Dp,
    title: String?,
    items: RadioDialogDataItems?,
    onItemSelected: (Int) -> Unit,
    onDismissButtonClicked: (() -> Unit)?,
    dismissButtonText: String?,
    onConfirmButtonClicked: (() -> Unit)?,
    confirmButtonText: String?,
) {
    Surface(
        shape = MaterialTheme.shapes.extraLarge,
        color = backgroundColor,
        tonalElevation = tonalElevation
    ) {
        Column(
            modifier = Modifier.padding(DialogDefaults.DialogPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the multi-select surface, the title arrives as a plain string, so it is
            // already resolved when this function runs.
            if (title != null) {
                Text(text = title, style = MaterialTheme.typography.headlineSmall)
            }

            // When items is null, no item block is drawn at all, so its 16dp top padding also
            // disappears and the buttons sit 24dp below the title.
            if (items != null) {
                Box(modifier = Modifier.padding(top = 16.dp), contentAlignment = Alignment.TopStart) {
                    RadioDialogItems(items, onItemSelected)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Both the callback and the text must be non-null; otherwise the dismiss button is
                // not drawn and the confirm button shifts to take the whole right edge.
                if (onDismissButtonClicked != null && dismissButtonText != null) {
                    TextButton(onClick = onDismissButtonClicked) {
                        Text(dismissButtonText)
                    }
                }
                // Confirm is drawn after dismiss, so with Arrangement.End it is the rightmost
                // button.
                if (onConfirmButtonClicked != null && confirmButtonText != null) {
                    TextButton(onClick = onConfirmButtonClicked) {
                        Text(confirmButtonText)
                    }
                }
            }
        }
    }
}
