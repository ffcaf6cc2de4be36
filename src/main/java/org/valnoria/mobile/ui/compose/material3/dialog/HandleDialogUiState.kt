/*
 * Renders the dialog state a view model publishes. HandleDialogUiState collects the flow and
 * dispatches on the state's type to private composables. These read each state's Function2 texts
 * through dialogString, cast its untyped callbacks, and hand them to the shared dialog surfaces.
 * Any other state goes to the caller's handler once per state.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the dialog this flow holds: message, menu, radio and input dialogs are drawn here; null
 * shows none. Any other dialog state goes to [dialog] with a dismiss action (which clears the flow
 * when it is mutable) and an action that shows a string resource as a toast.
 */
@Composable
fun StateFlow<DialogUiState?>.HandleDialogUiState(
    dialog: ((DialogUiState, () -> Unit, (msg: Int) -> Unit) -> Unit)? = null,
) {
    // collectAsState recomposes this function on each new value, so a new state swaps the dialog
    // and null removes it.
    val dialogUiState by collectAsState()
    val context = LocalContext.current
    // The type checks run in order; a state that matches none of the four types falls to the else
    // branch.
    when (val state = dialogUiState) {
        null -> Unit
        is MessageDialogUiState -> MessageDialog(state)
        is MenuOptionsDialogUiState -> @Suppress("UNCHECKED_CAST") MenuOptionsDialog(
            state.onDismissRequest as () -> Unit,
            dialogString(state.title),
            state.options as List<MenuOptionsDialogItem>,
        )
        is RadioDialogUiState -> RadioDialog(state)
        is InputDialogUiState -> InputDialog(state)
        else -> if (dialog != null) {
            // Keyed on the state, so the handler runs once per state value rather than on every
            // recomposition; an equal state does not run it again.
            LaunchedEffect(state) {
                // The dismiss action can only clear a MutableStateFlow. On a read-only flow the
                // as? cast gives null, and dismiss does nothing.
                @Suppress("UNCHECKED_CAST")
                dialog(
                    state,
                    { (this@HandleDialogUiState as? MutableStateFlow<DialogUiState?>)?.value = null },
                    { msg -> Toast.makeText(context, msg, Toast.LENGTH_LONG).show() },
                )
            }
        }
    }
}

/** The 24/24/24/18 dp padding of the dialog surfaces (DialogDefaults). */
fun dialogPaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The text of a composable text lambda as the dialog states hold it (see [dialogText]). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun dialogString(text: Function2<*, *, *>?): String? =
    (text as Function2<Any?, Int, Any?>?)?.invoke(currentComposer, 0) as String?

@Suppress("UNCHECKED_CAST")
@Composable
private fun MessageDialog(state: MessageDialogUiState) {
    // The state's callbacks are stored untyped. The cast here gives onConfirm one argument, which
    // the confirm button fills with Unit.
    val onConfirm = state.onConfirm as ((Any?) -> Unit)?
    val onDismiss = state.onDismiss as (() -> Unit)?
    val title = dialogString(state.title)
    val text = dialogString(state.text)
    // The dismiss button appears only when both its action and its text are set; if either is null
    // it is left out.
    val dismissButtonText = dialogString(state.dismissButtonText)
    // onDismissRequest handles back and taps outside the dialog, separately from onDismiss, which
    // is the dismiss button's action.
    AlertDialog(
        onDismissRequest = state.onDismissRequest as () -> Unit,
        confirmButton = {
            MessageDialogButton14(
                { dialogString(state.confirmButtonText) },
                onConfirm?.let { { it(Unit) } },
            ).Content()
        },
        dismissButton = if (onDismiss != null && dismissButtonText != null) {
            { TextButton(onClick = onDismiss) { Text(dismissButtonText) } }
        } else {
            null
        },
        title = title?.let { { Text(it) } },
        text = text?.let { { Text(it) } },
    )
}

/** A menu of options; each option's own action closes it when it should. */
@Composable
fun MenuOptionsDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    options: List<MenuOptionsDialogItem>,
    properties: DialogProperties = DialogProperties(),
    backgroundColor: Color = AlertDialogDefaults.containerColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The Surface gives the dialog the extraLarge shape, colour and elevation an AlertDialog
        // has, and the options draw inside it.
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            color = backgroundColor,
            tonalElevation = tonalElevation,
        ) {
            // MenuOptionsDialogContent(...) returns an object whose Content() draws the title and
            // options.
            MenuOptionsDialogContent(title, options).Content()
        }
    }
}

/**
 * The user's choice stays in local state until confirm, so the view model sees only the confirmed
 * item.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun RadioDialog(state: RadioDialogUiState) {
    val items = state.items
    // remember is keyed on state: a new state resets the selection to its selectedItem, while
    // recompositions keep the user's pick.
    var selectedItem by remember(state) { mutableStateOf(items?.selectedItem) }
    val onConfirm = state.onConfirm as ((Any?) -> Unit)?
    Dialog(onDismissRequest = state.onDismissRequest as () -> Unit) {
        // The items are copied into a new ArrayList together with the current selection, so the
        // surface shows the pick as it changes.
        RadioDialogSurface(
            backgroundColor = AlertDialogDefaults.containerColor,
            tonalElevation = AlertDialogDefaults.TonalElevation,
            title = dialogString(state.title),
            items = items?.let { RadioDialogDataItems(ArrayList(it.items), selectedItem) },
            onItemSelected = { index -> selectedItem = (items!!.items[index] as RadioDialogDataItem).item },
            onDismissButtonClicked = state.onDismiss as (() -> Unit)?,
            dismissButtonText = dialogString(state.dismissButtonText),
            // Confirm does nothing until an item is chosen.
            onConfirmButtonClicked = onConfirm?.let { { selectedItem?.let(it) } },
            confirmButtonText = dialogString(state.confirmButtonText),
        )
    }
}

/** The radio rows of a radio dialog; the row of [RadioDialogDataItems.selectedItem] is checked. */
@Composable
internal fun RadioDialogItems(items: RadioDialogDataItems, onItemSelected: (Int) -> Unit) {
    // selectableGroup groups the radio rows for accessibility, and verticalScroll lets a long list
    // scroll inside the dialog.
    Column(Modifier.selectableGroup().verticalScroll(rememberScrollState())) {
        items.items.forEachIndexed { index, entry ->
            val item = entry as RadioDialogDataItem
            // The whole row is clickable, not only the button, and both report the same index.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onItemSelected(index) }.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A row counts as checked when its item equals selectedItem, so equal items in two
                // rows would both show checked.
                RadioButton(selected = item.item == items.selectedItem, onClick = { onItemSelected(index) })
                // A row without text shows an empty string.
                Text(dialogString(item.text) ?: "", style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

@Composable
private fun InputDialog(state: InputDialogUiState) {
    // initialText is a composable function, so it is read here during composition rather than
    // inside remember's block.
    val initialText = state.initialText()
    // Keyed on state: the field's text survives recomposition and is rebuilt only for a new state,
    // so typing is not reset to initialText.
    val textFieldValue = remember(state) { InitialTextFieldValueState(initialText)() }
    // One FocusRequester is kept across recompositions and handed to InputDialogSurface.
    val focusRequester = remember { FocusRequester() }
    // Back or a tap outside calls onDismissRequest, which defaults to onDismiss.
    Dialog(onDismissRequest = state.onDismissRequest) {
        // Confirm receives the field's value and passes only its text to onConfirm. Missing button
        // labels fall back to the shared default-text instances.
        InputDialogSurface(
            backgroundColor = AlertDialogDefaults.containerColor,
            tonalElevation = AlertDialogDefaults.TonalElevation,
            title = state.title(),
            supportingText = null,
            textFieldLabel = null,
            focusRequester = focusRequester,
            keyboardOptions = KeyboardOptions.Default,
            maxLength = state.maxLength,
            textFieldValue = textFieldValue,
            singleLine = true,
            textFieldColors = TextFieldDefaults.colors(),
            onDismissButtonClicked = state.onDismiss,
            dismissButtonText = state.dismissButtonText?.invoke() ?: dialogString(`InputDialogUiState$2`.`INSTANCE$9`),
            // The dialog closes as on a tap outside it: onDismiss is the dismiss button's action
            // (the minimum software override's Clear).
            onConfirmButtonClicked = { value ->
                state.onConfirm(value.text)
                state.onDismissRequest()
            },
            confirmButtonText = state.confirmButtonText?.invoke() ?: dialogString(`InputDialogUiState$2`.`INSTANCE$8`),
            minLength = state.minLength,
            textButtonColor = MaterialTheme.colorScheme.primary,
        )
    }
}

/** One row of a multi-select dialog: a check box that adds [item] to or takes it from [selectedItems]. */
@Composable
internal fun RadioDialogMultiSelectItem(item: String, selectedItems: SnapshotStateList<String>) {
    // remove returns false when the item was absent, so one call either removes it or adds it.
    // With duplicate entries, only one copy is removed per tap.
    val toggle = { if (!selectedItems.remove(item)) selectedItems.add(item) }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { toggle() }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox and the row share toggle, so either one flips the same membership, and
        // checked reads membership again on each recomposition.
        Checkbox(checked = item in selectedItems, onCheckedChange = { toggle() })
        Text(item, style = MaterialTheme.typography.bodyLarge)
    }
}
