/*
 * Hides the captions selector on a layout pass of the captions wrapper once the glue reports its
 * controls overlay hidden.
 */
package org.valnoria.stream.ux.media.video.tv

import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.leanback.media.PlaybackTransportControlGlue

internal class ClosedCaptionsLayoutListener(
    private val fragment: VideoPlayerFragment,
    private val glue: PlaybackTransportControlGlue<*>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // No binding means nothing to hide, and a null host counts as not hidden.
        fragment.viewBinding?.let { binding ->
            if (glue.host?.isControlsOverlayVisible == false) {
                if (binding.leanbackSubtitlesSelector.isVisible) {
                    fragment.hideClosedCaptionsSelector()
                }
            }
        }
    }
}
