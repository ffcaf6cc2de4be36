/*
 * Builds the scrollable feedback form: name, email, a category dropdown, a multi-line description
 * and the attachment chips, stacked from top to bottom. Each field reads its value from a flow in
 * FeedbackState and reports edits through the matching callback there. Chip taps and removals go
 * straight through to FeedbackChips.
 */
package org.valnoria.mobile.about.ux.feedback

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.stream.R

@Composable
internal fun FeedbackScreenContent(
  paddingValues: PaddingValues,
  scrollState: ScrollState,
  feedbackState: FeedbackState,
  categories: List<String>,
  attachmentList: List<AttachmentItem>,
  onChipTapped: (Any?) -> Unit,
  onChipRemoved: (Any?) -> Unit,
) {
  // The scaffold padding comes before the 16dp inner padding, and verticalScroll is last. As a
  // result, both paddings stay fixed around the content while it scrolls.
  Column(
    modifier = Modifier.fillMaxSize().padding(
      paddingValues = paddingValues
    ).padding(
      16.dp
    ).verticalScroll(
      state = scrollState
    )
  ) {
    FeedbackTextField(
      stringResource(R.string.feedback_name_hint),
      feedbackState.nameFlow,
      feedbackState.onNameChanged
    )
    // Only email and the fields after it get supporting text, and name has none.
    FeedbackTextField(
      stringResource(R.string.feedback_email_hint),
      feedbackState.emailFlow,
      feedbackState.onEmailChanged,
      supportingText = stringResource(R.string.feedback_email_reminder)
    )
    // The dropdown gets the category list and a reminder text, alongside the category flow and its
    // change callback.
    FeedbackDropDownMenu(
      stringResource(R.string.feedback_category_text),
      feedbackState.categoryFlow,
      feedbackState.onCategoryChanged,
      categories,
      stringResource(R.string.feedback_category_reminder)
    )
    // Only the description is marked required. It is also multi-line and starts sentences with
    // capitals on the keyboard.
    FeedbackTextField(
      stringResource(R.string.feedback_description_hint),
      feedbackState.descriptionFlow,
      feedbackState.onDescriptionChanged,
      supportingText = stringResource(R.string.feedback_description_error),
      isRequired = true,
      singleLine = false,
      keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.Sentences
      )
    )
    // The chips come after the description, so attachments show below all text fields.
    FeedbackChips(
      attachmentList = attachmentList,
      onChipTapped = onChipTapped,
      onChipRemoved = onChipRemoved
    )
  }
}
