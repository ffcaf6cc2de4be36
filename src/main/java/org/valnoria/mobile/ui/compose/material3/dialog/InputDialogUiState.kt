package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

/**
 * A dialog asking for one line of text: its title, the text it starts with, the button labels
 * (the defaults when null), the input's length bounds, and what confirm and dismiss do.
 */
data class InputDialogUiState(
    val title: @Composable () -> String,
    val initialText: @Composable () -> String,
    val confirmButtonText: (@Composable () -> String)?,
    val dismissButtonText: (@Composable () -> String)?,
    val minLength: Int,
    val maxLength: Int,
    val onConfirm: (String) -> Unit,
    val onDismiss: () -> Unit,
    val onDismissRequest: () -> Unit = onDismiss,
) : DialogUiState
