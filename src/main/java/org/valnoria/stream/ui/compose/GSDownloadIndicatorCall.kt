/*
 * Captures the download indicator's arguments and, when composed, forwards them in the same order
 * to GSDownloadIndicator.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class GSDownloadIndicatorCall(
    private val progress: Float,
    private val modifier: Modifier,
    private val color: Color,
    private val onStopDownload: () -> Unit,
) {
    @Composable
    fun content() {
        // No state is kept here, so each composition passes progress exactly as constructed.
        GSDownloadIndicator(progress, modifier, color, onStopDownload)
    }
}
