/*
 * Produces a placeholder modifier whose visibility is fixed when the object is built. While
 * visible, it covers content with the theme's placeholder color in the medium shape and fades a
 * highlight in the surface color across it.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder
import org.valnoria.stream.ui.theme.LocalAppColors

class GsPlaceholderLambda1(private val visible: Boolean) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Both colors are read from LocalAppColors during composition, so they follow whichever
        // app color set is currently provided.
        return Modifier.placeholder(visible = visible, color = LocalAppColors.current.placeholder, shape = MaterialTheme.shapes.medium, highlight = PlaceholderHighlight.fade(highlightColor = LocalAppColors.current.surface, animationSpec = PlaceholderDefaults.fadeAnimationSpec))
    }
}
