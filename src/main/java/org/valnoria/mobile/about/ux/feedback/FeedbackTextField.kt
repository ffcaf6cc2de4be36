/*
 * Provides the two input composables of the feedback form, both driven by a StateFlow of
 * FieldData. The shown text and the error flag come from the flow, and edits go back out through
 * onValueChange. The plain field takes typing, while the category field only takes values picked
 * from its menu and keeps its open state locally.
 */
package org.valnoria.mobile.about.ux.feedback

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.about.ux.feedback.FeedbackViewModel.FieldData

/**
 * One field of the feedback form. [supportingText] shows under it, in the error colour while the
 * field has an error; a required field's label ends with an asterisk.
 */
@Composable
fun FeedbackTextField(
    label: String,
    fieldFlow: StateFlow<FieldData>,
    onValueChange: (String) -> Unit,
    supportingText: String? = null,
    isRequired: Boolean = false,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // The field shows only what the flow holds, so a change that never reaches the flow leaves the
    // text as it was.
    val field by fieldFlow.collectAsState()
    // A multi-line field starts four lines tall, while a single-line one keeps one line.
    OutlinedTextField(
        value = field.value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        label = { Text(if (isRequired) "$label *" else label) },
        supportingText = supportingText?.let { { Text(it) } },
        isError = field.hasError,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        minLines = if (singleLine) 1 else 4,
    )
}

/** The category field: a read-only field whose menu lists [categories]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackDropDownMenu(
    label: String,
    fieldFlow: StateFlow<FieldData>,
    onValueChange: (String) -> Unit,
    categories: List<String>,
    supportingText: String? = null,
) {
    val field by fieldFlow.collectAsState()
    // The open state is local and starts closed on every new composition.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
        // The field is read-only with an empty onValueChange, so typing cannot change the value
        // and only a menu pick reaches onValueChange. Unlike FeedbackTextField, its label never
        // gets an asterisk.
        OutlinedTextField(
            value = field.value,
            onValueChange = {},
            modifier = Modifier.menuAnchor().fillMaxWidth().padding(vertical = 4.dp),
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            supportingText = supportingText?.let { { Text(it) } },
            isError = field.hasError,
            singleLine = true,
        )
        // Dismissing the menu closes it without changing the value. An empty category list opens a
        // menu with no items.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            categories.forEach { category ->
                DropdownMenuItem(
                    text = { Text(category) },
                    onClick = {
                        onValueChange(category)
                        expanded = false
                    },
                )
            }
        }
    }
}
