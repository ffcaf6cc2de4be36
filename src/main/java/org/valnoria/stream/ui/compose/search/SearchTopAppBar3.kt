/*
 * One composable lambda class serves two roles, and the constructor used to build it picks the
 * role. Built with the first constructor, it draws a trailing action. That is a mic button that
 * launches the speech launcher when the query is blank, and a clear button otherwise. Built with
 * the second constructor, it draws one dropdown item per suggestion. Clicking an item passes that
 * suggestion on and collapses the menu. The three Any fields hold different types in each role,
 * and invoke casts them back according to classId.
 */
package org.valnoria.stream.ui.compose.search

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNCHECKED_CAST")
internal class SearchTopAppBar3 {
    // 0: top app bar actions, 1: suggestion dropdown items
    private val classId: Int

    private val value: Any

    private val onClearSearchQuery: Any

    private val speechToTextActivityResultLauncher: Any

    /**
     * The Int parameter is not stored, and this constructor sets classId to 0, the action role.
     */
    public constructor(value: TextFieldValue, onClearSearchQuery: Function0<Unit>, i: Int, speechToTextActivityResultLauncher: ManagedActivityResultLauncher<Unit, *>) {
        this.classId = 0
        this.value = value
        this.onClearSearchQuery = onClearSearchQuery
        this.speechToTextActivityResultLauncher = speechToTextActivityResultLauncher
    }

    /**
     * In this role the fields hold the suggestion list, the click callback and the expanded flag.
     */
    public constructor(value: List<String>, onSuggestionClick: Function1<String, Unit>, expanded: MutableState<Boolean>, i: Int) {
        this.classId = 1
        this.value = value
        this.onClearSearchQuery = onSuggestionClick
        this.speechToTextActivityResultLauncher = expanded
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (classId) {
            0 -> {
                val it = value as TextFieldValue
                // Whitespace counts as blank, so a query of two spaces still shows the mic.
                if (it.text.isBlank()) {
                    val speechToTextActivityResultLauncher = speechToTextActivityResultLauncher as ManagedActivityResultLauncher<Unit, *>
                    IconButton(onClick = { speechToTextActivityResultLauncher.launch(Unit) }, content = { Icon(Icons.Default.Mic, contentDescription = null) })
                } else {
                    val onClearSearchQuery = onClearSearchQuery as Function0<Unit>
                    // Remembering the lambda keyed on the callback keeps the same click lambda
                    // across recompositions until onClearSearchQuery changes.
                    val onClick = remember(onClearSearchQuery) { { onClearSearchQuery() } }
                    IconButton(onClick = onClick, content = { Icon(Icons.Default.Clear, contentDescription = null) })
                }
            }
            else -> {
                val suggestions = value as List<String>
                val onSuggestionClick = onClearSearchQuery as Function1<String, Unit>
                val expanded = speechToTextActivityResultLauncher as MutableState<Boolean>
                for (suggestion in suggestions) {
                    val onClick = remember(onSuggestionClick, suggestion, expanded) {
                        {
                            onSuggestionClick(suggestion)
                            // Setting expanded to false after the callback collapses the dropdown
                            // once a suggestion is picked.
                            expanded.value = false
                        }
                    }
                    DropdownMenuItem(text = { Text(suggestion) }, onClick = onClick)
                }
            }
        }
    }
}
