/*
 * Shows a modal multi-select dialog. The caller's starting selection is copied once into a
 * snapshot-backed list that persists across recompositions. That list is handed to
 * RadioDialogMultiSelectSurface, which draws the rows and passes the same list to the confirm
 * callback. Dialog-level dismiss requests go to onDismissRequest, separately from the dismiss
 * button.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * With the default arguments both button callbacks are null, so neither button is drawn even
 * though their texts default to the platform OK and Cancel strings; callers must pass the
 * callbacks to get buttons.
 */
@Composable
fun MultiSelectDialog(
    allItems: List<String>,
    selectedItems: List<String>,
    title: @Composable () -> String? = { null },
    confirmButtonText: @Composable () -> String? = { stringResource(android.R.string.ok) },
    onConfirmButtonClicked: ((List<String>) -> Unit)? = null,
    dismissButtonText: @Composable () -> String? = { stringResource(android.R.string.cancel) },
    onDismissButtonClicked: (() -> Unit)? = null,
    onDismissRequest: () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    properties: DialogProperties = DialogProperties(),
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    // working copy of the selection, seeded once from the given items
    val selectedItemsState = remember {
        // remember has no keys, so a different selectedItems passed on a later recomposition is
        // ignored; the copy resets only when the dialog leaves composition and enters it again.
        SnapshotStateList<String>().apply { addAll(selectedItems) }
    }

    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The state list itself is passed, not a copy, so the confirm callback later receives this
        // same mutable list as a List.
        RadioDialogMultiSelectSurface(
            backgroundColor = backgroundColor,
            tonalElevation = tonalElevation,
            title = title,
            items = allItems,
            selectedItems = selectedItemsState,
            dismissButtonText = dismissButtonText,
            onDismissButtonClicked = onDismissButtonClicked,
            confirmButtonText = confirmButtonText,
            onConfirmButtonClicked = onConfirmButtonClicked,
        )
    }
}
