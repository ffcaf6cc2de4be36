package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.`Modifier$_CC`
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import kotlin.jvm.internal.Lambda

// Keyboard action of the search input: triggers the search and clears focus.
class TvSearchInputKeyAction(
    @JvmField val onSearchTriggered: Function0<*>,
    @JvmField val focusManager: FocusOwner,
    @JvmField val classId: Int,
) : Lambda<Unit>(1), Function1<KeyboardActionRunner, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionRunner) {
        // Both branches trigger the search before clearing focus, so the search runs even if
        // clearing focus dismisses the keyboard.
        when (classId) {
            0 -> {
                onSearchTriggered()
                (focusManager as FocusOwnerImpl).clearFocus(false, true)
            }

            else -> {
                onSearchTriggered()
                `Modifier$_CC`.`clearFocus$default`(focusManager)
            }
        }
    }
}
