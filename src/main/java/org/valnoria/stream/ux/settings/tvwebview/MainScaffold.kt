/*
 * Lays out a full-screen column with an optional divider at the top and the bottom, around a box
 * that takes all the remaining height.
 */
package org.valnoria.stream.ux.settings.tvwebview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The frame of a full-screen TV page: the content fills the screen, between horizontal dividers
 * when [showHorizontalDividers]; [showControls] would put the TV controls over it (no TV page
 * shows them: the web view takes the D-pad for itself).
 */
@Composable
fun MainScaffold(
    showControls: Boolean,
    showHorizontalDividers: Boolean,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (showHorizontalDividers) HorizontalDivider()
        // weight(1f) gives the box the height the dividers leave, so the bottom divider stays at
        // the screen's lower edge.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) { content() }
        if (showHorizontalDividers) HorizontalDivider()
    }
}
