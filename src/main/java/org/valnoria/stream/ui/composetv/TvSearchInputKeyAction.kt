/*
 * Runs the search callback and then drops keyboard focus, in two variants picked by classId that
 * differ only in how clearFocus is called.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.text.KeyboardActionScope
import unnamed.`Modifier$_CC`
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

// Keyboard action of the search input: triggers the search and clears focus.
class TvSearchInputKeyAction(
    @JvmField val onSearchTriggered: Function0<*>,
    @JvmField val focusManager: FocusManager,
    @JvmField val classId: Int,
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Both branches call onSearchTriggered before clearing focus, so the search starts while
        // the field still has focus. Value 0 calls clearFocus(false) directly, and any other value
        // uses the default-argument helper.
        when (classId) {
            0 -> {
                onSearchTriggered()
                focusManager.clearFocus(false)
            }

            else -> {
                onSearchTriggered()
                `Modifier$_CC`.`clearFocus$default`(focusManager)
            }
        }
    }
}
