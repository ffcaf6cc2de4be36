/*
 * A no-argument callback that a dialog button runs against an AudioPlayerViewModel: it always
 * dismisses the model's current dialog, and for id 2 it then opens the streaming and downloading
 * settings.
 */
package org.valnoria.stream.ux.media.audio

import org.valnoria.stream.ux.dialog.dismissDialog
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingRoute

/**
 * The audio player dialogs' button actions (AudioPlayerViewModel$showNoInternetConnectionDialog$4
 * and its siblings, merged); [classId] picks the body run against [receiver]: 2 closes the dialog
 * and opens the streaming settings, every other id only closes it.
 */
class AudioPlayerViewModelShowNoInternetConnectionDialog4(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : () -> Unit {

    override fun invoke() {
        // The receiver must be an AudioPlayerViewModel; a receiver of another type throws
        // ClassCastException when the button is pressed.
        val model = receiver as AudioPlayerViewModel
        model.dismissDialog(model.dialogUiStateFlow)
        if (classId == 2) {
            model.navigate(StreamingAndDownloadingRoute.INSTANCE.routeDefinition, false)
        }
    }
}
