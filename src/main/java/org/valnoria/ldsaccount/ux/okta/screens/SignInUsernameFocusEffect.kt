/*
 * Suspends while it moves focus to the field behind the focus requester, then shows the soft
 * keyboard if a controller was passed.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun requestUsernameFocus(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    focusRequester.requestFocus()
    delay(100) // brief pause between focusing and showing the keyboard
    keyboardController?.show()
}
