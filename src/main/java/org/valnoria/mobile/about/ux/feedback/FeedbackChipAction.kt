/*
 * A no-argument callback that passes the attachment's uri (classId 0) or its name (any other
 * classId) to the handler.
 */
package org.valnoria.mobile.about.ux.feedback

import kotlin.Unit
import org.valnoria.mobile.about.data.AttachmentItem

class FeedbackChipAction(
  private val onChipTapped: ((Any) -> Unit),
  private val item: AttachmentItem,
  private val classId: Int,
) : () -> Unit {
  override operator fun invoke(): Unit = when (this.classId) {
    0 -> onChipTapped(item.uri)
    else -> onChipTapped(item.name)
  }
}
