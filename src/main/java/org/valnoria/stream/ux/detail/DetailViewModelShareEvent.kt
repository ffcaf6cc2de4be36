/*
 * Shares the current detail. It logs a Share analytics event with the detail's id and title, then
 * builds a plain-text send intent and opens a chooser from the application context.
 */
package org.valnoria.stream.ux.detail

import android.content.Intent
import kotlinx.coroutines.flow.first
import org.valnoria.stream.R

internal suspend fun DetailViewModel.shareEvent() {
    // Waits for the first detailFlow value; if that is null, nothing is logged or shared.
    val detail = detailFlow.first() ?: return
    analytics.logEvent(
        "Share",
        mapOf(
            "asset id" to detail.id,
            "asset title" to (detail.title ?: "Undefined")
        )
    )

    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_SUBJECT, externalIntents.application
                .getString(R.string.event_share_from_gospel_stream)
        )
        type = "text/plain"
        putExtra(
            Intent.EXTRA_TEXT, buildString {
                append(detail.title)
                detail.url?.let {
                    append("\n\n")
                    append(it)
                }
            }
        )
        putExtra(Intent.EXTRA_TITLE, detail.title)
    }
    Intent.createChooser(intent, null).apply {
        // The application context is not an Activity, so starting an activity from it requires
        // NEW_TASK.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.also { externalIntents.application.startActivity(it) }
}
