/*
 * Wraps a nullable painter and an integer selector in a callable object whose composable invoke
 * draws one of two small layouts. Selector 0 builds a compact padded row with an optional icon and
 * a localized live label. Any other selector centers a larger icon that fills its parent.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.ui.theme.LocalAppColors

class GSLiveTagLambda1(private val painter: Painter?, private val classId: Int) {
    // classId 0 draws the live tag card content, any other value the centered white icon of a surface
    @Composable
    operator fun invoke(scope: Any) {
        // The branch comes from the constructor value on every recomposition, so a given instance
        // always draws the same layout.
        when (classId) {
            0 -> Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon is skipped when painter is null, leaving only the label in the row. It
                // shares the error container color with the text.
                painter?.let { Image(painter = it, contentDescription = null, modifier = Modifier.width(width = 12.dp), colorFilter = ColorFilter.tint(color = LocalAppColors.current.errorContainer)) }
                // The 5dp start padding separates the label from the icon, and still indents the
                // text when no icon is drawn.
                Text(
                    text = stringResource(id = R.string.video_live_tag),
                    modifier = Modifier.padding(start = 5.dp),
                    style = MaterialTheme.typography.labelSmall,
                    color = LocalAppColors.current.errorContainer
                )
            }
            else -> Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // This branch requires a non-null painter, because the !! operator throws
                // NullPointerException on null.
                Image(painter = painter!!, contentDescription = "", modifier = Modifier.size(size = 28.dp), colorFilter = ColorFilter.tint(color = Color.White))
            }
        }
    }
}
