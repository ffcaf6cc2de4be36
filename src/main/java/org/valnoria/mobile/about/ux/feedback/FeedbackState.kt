/*
 * Bundles the four feedback fields' state flows with their change actions, so the form composables
 * can take a single object.
 */
package org.valnoria.mobile.about.ux.feedback

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.about.ux.feedback.FeedbackViewModel.FieldData

/** The feedback form's fields, each with the action that takes its new text. */
class FeedbackState(
    val nameFlow: StateFlow<FieldData>,
    val onNameChanged: (String) -> Unit,
    val emailFlow: StateFlow<FieldData>,
    val onEmailChanged: (String) -> Unit,
    val categoryFlow: StateFlow<FieldData>,
    val onCategoryChanged: (String) -> Unit,
    val descriptionFlow: StateFlow<FieldData>,
    val onDescriptionChanged: (String) -> Unit,
) {
    /**
     * Builds every action from the same updater class, told apart by the numbers 1 to 4 in the
     * order name, email, category, description.
     */
    constructor(viewModel: FeedbackViewModel) : this(
        viewModel.nameFlow, FeedbackFieldUpdater(viewModel, 1),
        viewModel.emailFlow, FeedbackFieldUpdater(viewModel, 2),
        viewModel.categoryFlow, FeedbackFieldUpdater(viewModel, 3),
        viewModel.descriptionFlow, FeedbackFieldUpdater(viewModel, 4),
    )
}
