/*
 * Wraps many small UI actions in one callable object, and classId chooses which one runs. invoke
 * returns CreationExtras for id 16; for every other id it runs perform and returns Unit. perform
 * casts receiver and argument to the types its branch expects, so a pair of the wrong types fails
 * with ClassCastException only when the action runs. Id 2 runs submitFeedback. That method checks
 * the three feedback fields and saves the sender's name and email. It then builds the attachments,
 * subject and recipient, queues a FeedbackWorker request that needs a network, and posts a success
 * toast.
 */
package org.valnoria.stream.ux.detail

import android.app.Application
import android.content.Intent
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import unnamed.Dimension
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.data.EmailAddress
import org.valnoria.mobile.about.util.Attachment
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.ux.feedback.FeedbackViewModel
import org.valnoria.mobile.about.work.FeedbackWorker
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.stream.R
import org.valnoria.stream.inject.AppModuleProvideJsonLambda
import org.valnoria.stream.model.data.SupportedLanguage
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.model.db.user.search.RecentSearch
import org.valnoria.stream.ux.categories.collection.grid.CollectionDetailGridUiState
import org.valnoria.stream.ux.download.DownloadViewModel
import org.valnoria.stream.ux.event.all.AllEventsUiState
import org.valnoria.stream.ux.media.audio.AudioPlayerViewModel
import org.valnoria.stream.ux.settings.SettingsUiState

/**
 * Shared lambda body; [classId] selects which action runs against [receiver] and [argument].
 */
@Suppress("UNCHECKED_CAST")
class DetailViewModelPlayVideoLambda(val classId: Int, val receiver: Any?, val argument: Any?) : () -> Any {
    /**
     * The returned value matters only for id 16; every other id returns Unit after its side
     * effect.
     */
    override operator fun invoke(): Any {
        when (classId) {
            16 -> {
                // Here the receiver is an optional producer of CreationExtras. If the receiver is
                // null, or it returns null, the extras come from the activity of the Fragment
                // passed as argument.
                val producer = receiver as (() -> Any?)?
                if (producer != null) {
                    val extras = producer.invoke() as CreationExtras?
                    if (extras != null) {
                        return extras
                    }
                }
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return (argument as Fragment).requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                perform()
                return Unit
            }
        }
    }

    /**
     * Ids that have no branch here, such as 9, reach the final else, which casts receiver and
     * argument to SettingsUiState and SupportedLanguage.
     */
    fun perform() {
        when (classId) {
            0 -> (receiver as DetailViewModel).launchPlayerForDetail(argument as Detail)
            // The callback runs before the flag is cleared, so the MutableState becomes false only
            // if the callback returns without throwing.
            1 -> {
                (receiver as () -> Any?).invoke()
                (argument as MutableState<Boolean>).value = false
            }
            2 -> submitFeedback(receiver as FeedbackViewModel, argument as FeedbackDetail)
            3 -> {
                if ((receiver as DatePickerState).selectedDateMillis != null) {
                    throw NullPointerException()
                }
            }
            4 -> {
                val state = receiver as DateRangePickerState
                val start = state.selectedStartDateMillis
                val end = state.selectedEndDateMillis
                if (start != null && end != null) {
                    Instant.ofEpochMilli(start).atZone(ZoneId.of("UTC")).toLocalDate()
                    Instant.ofEpochMilli(end).atZone(ZoneId.of("UTC")).toLocalDate()
                    throw NullPointerException()
                }
            }
            5 -> (receiver as (SnapshotStateList<*>) -> Any?).invoke(argument as SnapshotStateList<*>)
            6 -> throw NullPointerException()
            // The callback gets the item wrapped by the chosen radio entry, not the entry itself.
            7 -> (receiver as (Any?) -> Any?).invoke((argument as RadioDialogDataItem).item)
            8 -> {
                val state = argument as TimePickerState
                // The picker's hour and minute go straight into LocalTime.of; for example, hour 14
                // and minute 5 give 14:05.
                val time = LocalTime.of(state.hour, state.minute)
                (receiver as (LocalTime) -> Any?).invoke(time)
            }
            // Focus is cleared before the callback runs.
            10 -> {
                (receiver as FocusManager).clearFocus()
                (argument as () -> Any?).invoke()
            }
            11 -> (receiver as CollectionDetailGridUiState).navigateToVideoDetail(argument as Video)
            12 -> (receiver as CollectionDetailGridUiState).navigateToCollectionDetail(argument as VodCollection)
            13 -> {
                // Nothing plays while the observed state holds null.
                val detail = (receiver as State<*>).value as Detail?
                if (detail != null) {
                    (argument as AudioPlayerViewModel).playTrack(detail)
                }
            }
            14 -> {
                val model = receiver as DownloadViewModel
                // The dialog state is dismissed before the delete is confirmed.
                Dimension.dismissDialog(model, model.dialogUiStateFlow)
                model.onConfirmVideoDelete(argument as LocalVideo)
            }
            // Only the event's id is passed on, not the Event itself.
            15 -> (receiver as AllEventsUiState).onOpenEventDetail((argument as Event).id)
            17 -> (receiver as (RecentSearch) -> Any?).invoke(argument as RecentSearch)
            else -> (receiver as SettingsUiState).onTvSwitchLanguageClicked((argument as SupportedLanguage).iso3Language)
        }
    }

    /**
     * Validation comes first. Each of the three field states is replaced by a copy with its error
     * flag recomputed, and any error ends the call before preferences are written or work is
     * queued.
     */
    private fun submitFeedback(model: FeedbackViewModel, detail: FeedbackDetail) {
        val emailState = model._emailFlow
        emailState.value = with(FeedbackViewModel) { emailState.value.updateHasError(AppModuleProvideJsonLambda.EMAIL_FIELD_CHECK) }
        val categoryState = model._categoryFlow
        categoryState.value = with(FeedbackViewModel) { categoryState.value.updateHasError(AppModuleProvideJsonLambda.TEXT_FIELD_CHECK) }
        val descriptionState = model._descriptionFlow
        descriptionState.value = with(FeedbackViewModel) { descriptionState.value.updateHasError(AppModuleProvideJsonLambda.TEXT_FIELD_CHECK) }
        if (emailState.value.hasError || categoryState.value.hasError || descriptionState.value.hasError) {
            return
        }

        // Name and email are saved with apply, which writes in the background; they stay saved
        // even if sending the feedback later fails.
        val namePrefs = model.aboutPrefs
        val nameToSave = model.nameFlow.value.value
        namePrefs.preferences.edit().putString("feedback_sender_name", nameToSave).apply()
        val emailPrefs = model.aboutPrefs
        val emailToSave = model.emailFlow.value.value
        emailPrefs.preferences.edit().putString("feedback_sender_email", emailToSave).apply()

        val feedbackUtil = model.feedbackUtil
        val senderName = model.nameFlow.value.value
        val senderEmail = model.emailFlow.value.value
        val category = model.categoryFlow.value.value
        val description = model.descriptionFlow.value.value
        // The user's chosen attachments come first in the final list, followed by the files from
        // detail.
        val selectedAttachments = model._attachmentListFlow.value
        // Each file becomes a content URI through FileProvider, and read access is granted to the
        // package named in detail.applicationInformation. A null authority throws
        // IllegalStateException with "Missing authority", and a non-File element throws
        // ClassCastException.
        val detailAttachments = detail.attachments?.map { file ->
            file as File
            val name = file.name
            val application = model.getApplication<Application>()
            val authority = checkNotNull(detail.authority) { "Missing authority" }
            val uri = FileProvider.getUriForFile(application, authority, file).apply {
                application.grantUriPermission(detail.applicationInformation.packageName, this, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            AttachmentItem(uri, name)
        }

        // Either source list may be null, and a null list adds nothing.
        val attachments = ArrayList<Attachment>()
        selectedAttachments?.forEach { item ->
            attachments.add(Attachment(item.name, item.uri.toString()))
        }
        detailAttachments?.forEach { item ->
            attachments.add(Attachment(item.name, item.uri.toString()))
        }

        val application = feedbackUtil.application
        // The same builder runs twice: true gives the HTML body and false gives the plain-text
        // body.
        val html = feedbackUtil.createFeedback(application, description, detail, true)
        val text = feedbackUtil.createFeedback(application, description, detail, false)
        val applicationInformation = detail.applicationInformation
        val appName = applicationInformation.name
        // For example, appName A, versionName V and category C give the subject "A: Android: V:
        // C".
        val subject = "$appName: Android: ${applicationInformation.versionName}: $category"

        var address = EmailAddress(detail.feedbackEmail)
        // A valid "sendto: <address>" in the description, at the default recipient's domain, replaces the default recipient
        val match = Regex("sendto: *([^@]*@[^ ]*)", RegexOption.IGNORE_CASE).find(description)
        if (match != null) {
            val override = EmailAddress(match.groupValues[1]).takeIf { it.isValid }
            if (override != null && override.domain == address.domain) {
                address = override
            }
        }
        val fromAddress = "noReply@" + address.domain
        val bounceBack = appName.replace(" ", "") + "@bounce." + address.domain

        // WorkManager holds the request until the device has a connected network.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val builder = OneTimeWorkRequest.Builder(FeedbackWorker::class.java)
        builder.setConstraints(constraints)

        val remoteConfigPrefs = feedbackUtil.aboutRemoteConfigPrefs
        // The username and password are read from the remote config preferences and decrypted. A
        // missing key, or a null decrypt result, becomes an empty string.
        val username = feedbackUtil.encryptUtil.decrypt(remoteConfigPrefs.sharedPreferences.getString("feedback_username", "") ?: "") ?: ""
        val password = feedbackUtil.encryptUtil.decrypt(remoteConfigPrefs.sharedPreferences.getString("feedback_password", "") ?: "") ?: ""
        // The built-in default URL is used when the preference key is absent.
        val baseUrl = remoteConfigPrefs.sharedPreferences.getString("feedback_base_url", "https://feedback-mail.example/ws/email/")
            ?: "https://feedback-mail.example/ws/email/"
        val recipient = address.address
        // The list is encoded with the Json instance exposed on FeedbackWorker, so the worker
        // reads it back with the same configuration.
        val attachmentsJson = FeedbackWorker.json.encodeToString(ListSerializer(Attachment.Companion.serializer() as KSerializer<Attachment>), attachments)

        // senderEmail is sent both as the reply-to and as the sender address; senderName goes only
        // as the sender's personal name.
        val data = Data.Builder()
            .putString("KEY_USERNAME", username)
            .putString("KEY_PASSWORD", password)
            .putString("KEY_BASE_URL", baseUrl)
            .putString("KEY_EMAIL", recipient)
            .putString("KEY_FROM_ADDRESS", fromAddress)
            .putString("KEY_BOUNCE_BACK", bounceBack)
            .putString("KEY_REPLY_TO", senderEmail)
            .putString("KEY_SUBJECT", subject)
            .putString("KEY_HTML", html)
            .putString("KEY_TEXT", text)
            .putString("KEY_FROM_PERSONAL", appName)
            .putString("KEY_ATTACHMENTS", attachmentsJson)
            .putString("KEY_SENDER_ADDRESS", senderEmail)
            .putString("KEY_SENDER_PERSONAL", senderName)
            .build()
        builder.setInputData(data)
        // enqueue returns right away, so the toast below confirms only that the request was
        // queued, not that the mail was delivered.
        WorkManager.getInstance(application).enqueue(builder.build())

        // The success message is formatted with the application name from detail.
        model._toastMessageFlow.value = model.feedbackUtil.application.getString(
            R.string.feedback_submit_success,
            detail.applicationInformation.name
        )
    }
}
