/*
 * Compares the device and the installed app against a minimum-software JSON. It either reports a
 * result at once or puts an update dialog into the shared dialog state. The dialog's buttons carry
 * lambdas that clear that state, may open the store listing and then call onResult, so in the
 * dialog case the result arrives only after the user acts.
 */
package org.valnoria.mobile.about.util

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState

/**
 * One parser serves every call, and ignoreUnknownKeys lets the config carry keys the DTO does not
 * declare.
 */
private val minimumSoftwareRequirementsJson = Json { ignoreUnknownKeys = true }

/**
 * Checks the device and the app against [minimumSoftwareRequirements] (the JSON of a
 * [MinimumSoftwareRequirementsDto]; blank when none is set).
 *
 * - [sdkInt] below minSdk: [onResult] gets UNAVAILABLE_API_VERSION at once (no supported version
 *   runs on this device).
 * - The app's version code below minVersionCode: the update dialog opens in [dialogUiStateFlow].
 *   With updateRequired, every way out of it (update, close, dismiss) gives REQUIRED; otherwise
 *   "Update" gives AVAILABLE and closing it gives nothing.
 * - Otherwise nothing is reported.
 */
fun Application.checkForUpdate(
    minimumSoftwareRequirements: String,
    sdkInt: Int,
    dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    onResult: (AppUpdateResult) -> Unit,
) {
    // No requirements means no check and no onResult call at all.
    if (minimumSoftwareRequirements.isBlank()) return
    // Malformed JSON makes decodeFromString throw, and nothing here catches it.
    val requirements = minimumSoftwareRequirementsJson.decodeFromString(
        MinimumSoftwareRequirementsDto.Companion.serializer(), minimumSoftwareRequirements
    ) as MinimumSoftwareRequirementsDto
    val versionCode = ApplicationInformation(packageName, "").versionCode
    // The SDK check comes first. With sdkInt 23 and minSdk 26 the result is
    // UNAVAILABLE_API_VERSION and no dialog shows, even if the version code is also too low.
    when {
        sdkInt < requirements.minSdk -> onResult(AppUpdateResult.UNAVAILABLE_API_VERSION)
        versionCode < requirements.minVersionCode -> {
            val result = if (requirements.updateRequired) AppUpdateResult.REQUIRED else AppUpdateResult.AVAILABLE
            // This one lambda serves as both the close action and the dismiss action, so both
            // clear the dialog the same way.
            val close = {
                dialogUiStateFlow.value = null
                if (result == AppUpdateResult.REQUIRED) onResult(result)
            }
            // Clears the dialog before leaving for the store; the same result value fixed above is
            // reported here.
            val update = { _: Any? ->
                dialogUiStateFlow.value = null
                openStoreListing()
                onResult(result)
            }
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            dialogUiStateFlow.value = MessageDialogUiState(
                updateRequiredTitle(this) as Function2<Composer, Int, String>,
                updateRequiredText(this) as Function2<Composer, Int, String>,
                updateRequiredConfirmButton(this) as Function2<Composer, Int, String>,
                updateRequiredDismissButton(this) as Function2<Composer, Int, String>,
                update,
                close,
                close,
                0,
            )
        }
    }
}

// The app's store page; the web page when no store app answers.
private fun Application.openStoreListing() {
    // NEW_TASK is needed because the activity is started from the Application context, not from an
    // Activity.
    val flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        // When no app handles the market scheme, startActivity throws and the web listing is
        // opened instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(flags))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(flags)
        )
    }
}
