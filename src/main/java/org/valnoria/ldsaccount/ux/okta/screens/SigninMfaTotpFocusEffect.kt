/*
 * Focuses a field and, after a short pause, shows the soft keyboard, as a suspend function taking
 * a coroutine scope.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SigninMfaTotpFocusEffect(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
        // Give the focus change time to settle before showing the keyboard
        delay(100)
        // Does nothing when no keyboard controller is available.
        keyboardController?.show()
    }
}
