/*
 * Picks one of two behaviours from classId: 0 opens a Uri in a viewer activity as an image, and
 * any other value builds a navigation controller for the context, restores it from a Bundle and
 * returns it. The argument must match the classId, or the cast throws.
 */
package org.valnoria.mobile.about.ux.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed._Dimensions

internal class FeedbackAttachmentOpener(
  private val context: Context,
  private val classId: Int,
) : (Any) -> Any {
  override operator fun invoke(p1: Any): Any = when (this.classId) {
    0 -> {
      // ON ATTACHMENT OPENER ---

      (p1 as Uri).let { uri ->
        val intent = Intent().apply {
          action = Intent.ACTION_VIEW
          // Assigning flags replaces any existing flags, so the viewer gets only read permission
          // for the uri.
          flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          setDataAndType(
            Uri.parse(
              uri.toString()
            ),
            "image/*"
          )
        }
        context.startActivity(
          intent
        )
      }
    }

    else -> {
      // NAV CONTROLLER RESTORER ---

      (p1 as Bundle).let { bundle ->
        val navController = _Dimensions.`_access$createNavController`(context)
        navController.restoreState(
          bundle
        )
        navController
      }
    }
  }
}
