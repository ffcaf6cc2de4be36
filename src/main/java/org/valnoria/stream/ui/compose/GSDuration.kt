/*
 * Wraps a duration string in a small rounded badge in the theme's inverse colors, so it stands out
 * over an image.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * The duration badge drawn over a video image, in the inverse surface colors.
 */
@Composable
fun GSDuration(duration: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        color = LocalAppColors.current.inverseSurface,
        contentColor = LocalAppColors.current.inverseOnSurface,
    ) {
        Column {
            // GSDurationContent(duration) supplies the receiver whose content() draws the text
            // inside the Column.
            with(GSDurationContent(duration)) { content() }
        }
    }
}
