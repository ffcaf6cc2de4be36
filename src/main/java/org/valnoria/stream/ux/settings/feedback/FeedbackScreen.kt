/*
 * Builds the feedback form screen from two view models. FeedbackViewModel supplies the feedback
 * details, whose categories fill the form's category choice. The library's form view model holds
 * the fields, the attachments and the toast message. Picked images travel through an
 * activity-result launcher to the form's field updater, and each new toast message runs a side
 * effect that shows it. The top bar's two buttons start the image picker and run the form action
 * with id 2 on the latest details.
 */
package org.valnoria.stream.ux.settings.feedback

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.ux.okta.`SignInViewModel$signInTwoStep$1$4`
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.ux.feedback.FeedbackAttachmentOpener
import org.valnoria.mobile.about.ux.feedback.FeedbackFieldUpdater
import org.valnoria.mobile.about.ux.feedback.FeedbackLauncherAction
import org.valnoria.mobile.about.ux.feedback.FeedbackScreenContent
import org.valnoria.mobile.about.ux.feedback.FeedbackState
import org.valnoria.mobile.about.ux.feedback.showFeedbackToast
import org.valnoria.stream.R
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar
import org.valnoria.stream.ux.detail.DetailViewModelPlayVideoLambda
import org.valnoria.mobile.about.ux.feedback.FeedbackViewModel as FeedbackFormViewModel

/**
 * The feedback form: name, email, category, description and picked images. Send checks the fields
 * and queues the message; the toast that follows a send also closes the screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FeedbackScreen(
    navController: NavController,
    viewModel: FeedbackViewModel = hiltViewModel(),
    formViewModel: FeedbackFormViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The details flow is cast to FeedbackDetail before it is collected.
    val feedbackDetail by (viewModel.feedbackDetailFlow as StateFlow<FeedbackDetail>).collectAsState()
    val attachmentList by formViewModel.attachmentListFlow.collectAsState()
    // Kept as a State rather than delegated, because showFeedbackToast takes the State itself
    // while the effect below is keyed on its current value.
    val toastMessage = formViewModel.toastMessageFlow.collectAsState()
    // Remembered per form view model, so the field state is built once and rebuilt only when a
    // different view model is supplied.
    val feedbackState = remember(formViewModel) { FeedbackState(formViewModel) }
    // GetMultipleContents returns the picked URIs, an empty list when the picker is cancelled; the
    // list goes to the field updater with id 0.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        FeedbackFieldUpdater(formViewModel, 0)(uris)
    }
    // Every toast but a refused attachment's follows a sent message, which closes the screen.
    val attachmentFailed = stringResource(R.string.feedback_form_attachment_failed)
    // Keyed on the message text, so the effect runs again only when the text changes; the same
    // text twice in a row shows once.
    LaunchedEffect(toastMessage.value) {
        // Matching is against the resolved text of the attachment-failed string, so it is exact
        // and case sensitive.
        showFeedbackToast(
            if (toastMessage.value != attachmentFailed) { { navController.popBackStack() } } else null,
            keyboardController,
            context,
            formViewModel,
            toastMessage,
        )
    }

    // The launcher is cast to take any input so that FeedbackLauncherAction with id 0 can start
    // it. A chip tap opens its attachment with FeedbackAttachmentOpener id 0 and throws on a null
    // argument. Removing a chip keeps every attachment whose name differs, so attachments sharing
    // that name all go at once.
    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.feedback_title),
        navigationIconVisible = true,
        onNavigationClick = { navController.popBackStack() },
        actions = {
            IconButton(onClick = FeedbackLauncherAction(imageLauncher as ManagedActivityResultLauncher<Any?, *>, 0)) {
                `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$18`.invoke(currentComposer, 0)
            }
            IconButton(onClick = { DetailViewModelPlayVideoLambda(2, formViewModel, feedbackDetail)() }) {
                `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$19`.invoke(currentComposer, 0)
            }
        },
    ) { innerPadding ->
        FeedbackScreenContent(
            paddingValues = innerPadding,
            scrollState = rememberScrollState(),
            feedbackState = feedbackState,
            categories = feedbackDetail.categories as List<String>,
            attachmentList = attachmentList,
            onChipTapped = { FeedbackAttachmentOpener(context, 0)(it!!) },
            onChipRemoved = { name ->
                formViewModel._attachmentListFlow.value = attachmentList.filter { it.name != name }
            },
        )
    }
}
