package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// classId 0 renders the duration label, any other value the empty search state
internal class GSDurationCall(
    private val modifier: Modifier,
    private val duration: String,
    private val classId: Int,
) {
    @Composable
    fun content() {
        // When classId is not 0, the duration string goes to SearchEmptyState as its second
        // argument.
        when (classId) {
            0 -> GSDuration(duration, modifier)
            else -> SearchEmptyState(modifier, duration)
        }
    }
}
