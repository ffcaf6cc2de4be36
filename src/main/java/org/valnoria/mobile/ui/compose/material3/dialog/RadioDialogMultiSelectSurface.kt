/*
 * Draws the content of the multi-select dialog: an optional title, a scrollable list of rows and a
 * right-aligned button row. Every row is given the same SnapshotStateList that the caller owns, so
 * changes made to it recompose the rows that read it. Confirm hands that same list to
 * onConfirmButtonClicked when tapped. Title and button texts are composable lambdas evaluated
 * here, so they can read resources.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Dialog surface with an optional title, a list limited to half the screen height and the dismiss/confirm buttons
@Composable
internal fun RadioDialogMultiSelectSurface(
    backgroundColor: Color,
    tonalElevation: Dp,
    title: @Composable () -> String?,
    items: List<String>,
    selectedItems: SnapshotStateList<String>,
    dismissButtonText: @Composable () -> String?,
    onDismissButtonClicked: (() -> Unit)?,
    confirmButtonText: @Composable () -> String?,
    onConfirmButtonClicked: ((List<String>) -> Unit)?,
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
            // A null title omits the Text entirely; the list keeps its 16dp top padding either
            // way.
            val titleText = title()
            if (titleText != null) {
                Text(text = titleText, style = MaterialTheme.typography.headlineSmall)
            }

            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .heightIn(min = 0.dp, max = LocalConfiguration.current.screenHeightDp.times(.5).dp)
            ) {
                // Rows are keyed by position, and each receives the shared selection list so it
                // can read and change it.
                items(items) {
                    RadioDialogMultiSelectItem(it, selectedItems)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The text lambda is evaluated even when the callback is null. The button appears
                // only when both the callback and the text are non-null.
                val dismissText = dismissButtonText()
                if (onDismissButtonClicked != null && dismissText != null) {
                    TextButton(onClick = onDismissButtonClicked) {
                        Text(dismissText)
                    }
                }
                val confirmText = confirmButtonText()
                if (onConfirmButtonClicked != null && confirmText != null) {
                    // The lambda reads selectedItems at click time, so it passes the selection as
                    // it stands then, not as it was at composition.
                    TextButton(onClick = { onConfirmButtonClicked(selectedItems) }) {
                        Text(confirmText)
                    }
                }
            }
        }
    }
}
