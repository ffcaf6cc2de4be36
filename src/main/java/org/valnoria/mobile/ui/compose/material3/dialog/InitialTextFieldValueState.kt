/*
 * Produces a fresh mutable Compose text state on every invoke, holding the initial text (empty
 * when null) with the cursor collapsed at its end.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class InitialTextFieldValueState(private val initialTextFieldText: String?) :
    () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue(
            initialTextFieldText ?: "",
            selection = TextRange(
                when {
                    // For "abc" the collapsed selection is 3, just past the last character.
                    initialTextFieldText != null -> initialTextFieldText.length
                    else -> 0
                }
            )
        )
    )
}
