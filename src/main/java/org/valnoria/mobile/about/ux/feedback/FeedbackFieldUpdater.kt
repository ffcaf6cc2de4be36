/*
 * Handles feedback form input, chosen by classId. Value 0 takes picked Uris and adds PNG or JPEG
 * images as attachments. Values 1, 2 and 3 write text into the name, email and category state of
 * FeedbackViewModel, and any other value writes into description. For each image, the display name
 * is read through the content resolver. The attachment flow then gets a new list instead of an
 * in-place change.
 */
package org.valnoria.mobile.about.ux.feedback

import android.net.Uri
import android.provider.MediaStore
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.stream.R

internal class FeedbackFieldUpdater(
  private val viewModel: FeedbackViewModel,
  private val classId: Int,
) : (Any) -> Unit {
  override operator fun invoke(p1: Any) {
    when (this.classId) {
      0 -> {
        // ON ATTACHMENT UPDATER ---

        (p1 as List<Uri>).forEach { uri ->
          val mimeType = viewModel.mimeTypeUtil.getMimeType(
            uri.toString()
          )
          val feedbackUtil = viewModel.feedbackUtil
          // Only these two types pass. Any other type, including a null result, posts the failure
          // toast text, and the loop still goes on to the remaining uris.
          if (mimeType == "image/png" || mimeType == "image/jpeg") {
            var filename: String
            feedbackUtil.application.contentResolver.query(
              uri,
              arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME
              ),
              null,
              null,
              null
            ).use { cursor ->
              uri.let { uri2 ->
                filename = ""
                var uri = uri2
                // If the query returns a null cursor, filename stays empty and the item is still
                // added with that name.
                cursor?.let {
                  if (uri.toString().startsWith(
                      "content://com.android.gallery3d.provider"
                    )
                  ) {
                    // This rewritten uri is used only to choose the column. The attachment keeps
                    // the uri as picked.
                    uri = Uri.parse(
                      uri.toString().replace(
                        "com.android.gallery3d",
                        "com.google.android.gallery3d"
                      )
                    )
                  }
                  cursor.moveToFirst(
                  )
                  var columnIndex = cursor.getColumnIndex(
                    MediaStore.Images.Media.DATA
                  )
                  if (uri.toString().startsWith(
                      "content://"
                    )
                  ) {
                    columnIndex = cursor.getColumnIndex(
                      MediaStore.Images.Media.DISPLAY_NAME
                    )
                  }
                  filename = cursor.getString(
                    columnIndex
                  )
                }
              }
            }
            // The list is copied, and the item is skipped when equals finds it is already present.
            // Picking the same image twice therefore leaves the flow untouched.
            viewModel._attachmentListFlow.also { flow ->
              flow.value.toMutableList(
              ).also { list ->
                AttachmentItem(
                  uri,
                  filename
                ).takeIf { item ->
                  !list.contains(
                    item
                  )
                }?.also { item ->
                  list.add(
                    item
                  )
                  // Assigning a new list is the only write to the flow, so collectors see a
                  // changed value and not a mutated one.
                  flow.value = list
                }
              }
            }
          } else {
            viewModel._toastMessageFlow.value = feedbackUtil.application.getString(
              R.string.feedback_form_attachment_failed
            )
          }
        }
      }

      else -> {
        // ON FIELD UPDATER ---

        (p1 as String).let { t ->
          when (this.classId) {
            1 -> viewModel._nameFlow.also {
              it.value = it.value.copy(
                value = t
              )
            }

            // Email alone is trimmed, so leading or trailing spaces never reach its state. The
            // other fields keep the text as typed.
            2 -> viewModel._emailFlow.also {
              it.value = it.value.copy(
                value = t.trim(
                )
              )
            }

            3 -> viewModel._categoryFlow.also {
              it.value = it.value.copy(
                value = t
              )
            }

            else -> {
              // Any classId other than 0 to 3 lands here, updating description.
              viewModel._descriptionFlow.also {
                it.value = it.value.copy(
                  value = t
                )
              }
            }
          }
        }
      }
    }
  }
}
