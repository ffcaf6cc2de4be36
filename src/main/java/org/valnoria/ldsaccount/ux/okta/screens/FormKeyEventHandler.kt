/*
 * Maps a raw key event from a form field to a focus move or a submit, for a key callback whose
 * Boolean result tells Compose whether to stop the event there.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Hardware keys in a sign-in form field: Tab moves focus to the next field and Enter submits.
 * Returns true when the key was handled; only key presses act, releases pass through.
 */
fun formKeyEventHandler(
    event: KeyEvent,
    focusManager: FocusManager,
    onEnter: () -> Unit,
): Boolean {
    if (event.type != KeyEventType.KeyDown) return false
    return when (event.key) {
        // Tab returns moveFocus's own result. At the last field, where focus cannot move on, the
        // key counts as unhandled and passes on.
        Key.Tab -> focusManager.moveFocus(FocusDirection.Next)
        Key.Enter, Key.NumPadEnter -> {
            onEnter()
            true
        }
        else -> false
    }
}
