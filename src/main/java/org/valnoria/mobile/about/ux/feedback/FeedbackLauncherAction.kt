package org.valnoria.mobile.about.ux.feedback

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import java.util.Locale

/**
 * Launches either the image picker or speech recognition through one launcher; classId 0 selects
 * the image picker and any other value selects speech.
 */
internal class FeedbackLauncherAction(
  private val launcher: ManagedActivityResultLauncher<Any?, *>,
  private val classId: Int,
) : () -> Unit {
  override operator fun invoke() = when (this.classId) {
    0 -> {
      // IMAGE ---
      launcher.launch(
        "image/*"
      )
    }

    else -> {
      // AUDIO ---
      launcher.launch(
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
          putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
          )
          // Passes the device's default locale as the recognition language.
          putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault()
          )
        }
      )
    }
  }
}
