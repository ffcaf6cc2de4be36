/*
 * Holds the feedback form's state as read-only state flows over internal mutable ones. Name and
 * email start from values saved in preferences, while category and description start empty, and
 * each field carries an error flag set through updateHasError. Creating the view model starts a
 * remote-config sync in viewModelScope, so that work is cancelled when the view model is cleared.
 */
package org.valnoria.mobile.about.ux.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.about.util.FeedbackUtil
import org.valnoria.mobile.about.util.MimeTypeUtil

class FeedbackViewModel(
    application: Application,
) : AndroidViewModel(application) {

    val feedbackRemoteConfig = FeedbackRemoteConfigSync(application)
    val feedbackUtil = FeedbackUtil(application)
    val mimeTypeUtil = MimeTypeUtil(application.contentResolver)
    internal val aboutPrefs: AboutPrefs by lazy { AboutPrefs(application) }

    /**
     * Although aboutPrefs is lazy, this initializer reads it, so the preferences load during
     * construction; the elvis keeps the value non-null.
     */
    internal val _nameFlow = MutableStateFlow(FieldData(aboutPrefs.preferences.getString("feedback_sender_name", "") ?: "", false))
    val nameFlow = _nameFlow.asStateFlow()

    internal val _emailFlow = MutableStateFlow(FieldData(aboutPrefs.preferences.getString("feedback_sender_email", "") ?: "", false))
    val emailFlow = _emailFlow.asStateFlow()

    internal val _categoryFlow = MutableStateFlow(FieldData("", false))
    val categoryFlow = _categoryFlow.asStateFlow()

    internal val _descriptionFlow = MutableStateFlow(FieldData("", false))
    val descriptionFlow = _descriptionFlow.asStateFlow()

    /**
     * Null means no toast is pending.
     */
    internal val _toastMessageFlow = MutableStateFlow<String?>(null)
    val toastMessageFlow = _toastMessageFlow.asStateFlow()

    internal val _attachmentListFlow = MutableStateFlow<List<AttachmentItem>>(emptyList())
    val attachmentListFlow = _attachmentListFlow.asStateFlow()

    init {
        viewModelScope.launch {
            feedbackRemoteConfig.syncFeedbackIfExpired()
        }
    }

    data class FieldData(
        val value: String,
        val hasError: Boolean,
    )

    companion object {
        @JvmStatic
        fun FieldData.updateHasError(validator: (String) -> Boolean) =
            this.copy(hasError = value.isBlank() || validator(value))
    }
}
