/*
 * Wraps intents that hand the user over to other apps, using the application context and the
 * package manager passed in.
 */
package org.valnoria.stream.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Builds and starts the intents that leave the app (browser, other apps, system settings).
 */
class ExternalIntents(
    val application: Application,
    val mimeTypeUtil: MimeTypeUtil,
    val packageManager: PackageManager,
) {
    /** Plays the YouTube video [youtubeId] in the YouTube app; null when no app can play it. */
    fun createNativeYoutubePlayerIntent(youtubeId: String): Intent? =
        Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeId"))
            .takeIf { it.resolveActivity(packageManager) != null }

    /** Opens [url] in the browser, outside the app's task. */
    fun launchWebBrowser(url: String) {
        // The new-task flag is required when starting an activity from the application context,
        // which has no task of its own.
        application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
