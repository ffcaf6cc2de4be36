/*
 * Shows one input chip per attachment in a row that wraps. Tapping a chip sends the item's uri to
 * onChipTapped, and tapping its close icon sends the item's name to onChipRemoved. Both actions go
 * through FeedbackChipAction.
 */
package org.valnoria.mobile.about.ux.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import org.valnoria.mobile.about.data.AttachmentItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackChips(
  attachmentList: List<AttachmentItem>,
  onChipTapped: (Any?) -> Unit,
  onChipRemoved: (Any?) -> Unit,
) {
  // The 4dp spacing applies between chips in a row and between wrapped rows, and the 8dp top
  // padding separates the chips from the field above.
  FlowRow(
    modifier = Modifier.padding(
      top = 8.dp
    ),
    mainAxisSpacing = 4.dp,
    crossAxisSpacing = 4.dp
  ) {
    // Chips follow list order, and an empty list leaves only the padded empty row. selected is
    // fixed at false, so chips never look selected.
    attachmentList.forEach { item ->
      FeedbackChipAction(
        onChipTapped = onChipTapped,
        item = item,
        classId = 0
      ).let { action ->
        InputChip(
          selected = false,
          onClick = action,
          label = {
            Text(
              item.name
            )
          },
          trailingIcon = {
            IconButton(
              onClick = FeedbackChipAction(
                onChipTapped = onChipRemoved,
                item = item,
                classId = 1
              )
            ) {
              Icon(
                Icons.Default.Close,
                contentDescription = null
              )
            }
          }
        )
      }
    }
  }
}
