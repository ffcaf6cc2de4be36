/*
 * Acts on a pending toast message. When the message is not null, it calls onBack if given, hides
 * the keyboard, shows the text for a long duration, then clears the flow so each message is shown
 * once.
 */
package org.valnoria.mobile.about.ux.feedback

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun showFeedbackToast(
  onBack: (() -> Unit)?,
  keyboardController: SoftwareKeyboardController?,
  context: Context,
  viewModel: FeedbackViewModel,
  toastMessage: State<String?>,
) {
  if (toastMessage.value != null) {
    onBack?.invoke(
    )
    keyboardController?.hide(
    )
    Toast.makeText(
      context,
      toastMessage.value,
      Toast.LENGTH_LONG
    ).show(
    )
    viewModel._toastMessageFlow.value = null
  }
}
