/*
 * Draws the live badge as a small rounded surface whose content, the icon and the label, comes
 * from GSLiveTagLambda1.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * The "live" tag of a live event: the optional [painter] icon and the live label, in the error
 * container color on the error color.
 */
@Composable
fun GSLiveTag(painter: Painter?, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = LocalAppColors.current.error,
        contentColor = LocalAppColors.current.errorContainer,
    ) {
        // A null painter is passed through unchanged, so whether an icon is drawn is decided
        // inside GSLiveTagLambda1.
        GSLiveTagLambda1(painter, 0)(Unit)
    }
}
