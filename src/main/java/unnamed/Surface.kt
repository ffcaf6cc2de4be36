package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * material3's Surface under the name its compiled callers use (Surface-T9BRK9s, which Java source
 * can't spell), its content a composable lambda as compiled: forwards to it.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("Surface_T9BRK9s")
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Any?,
) = androidx.compose.material3.Surface(
    modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content as @Composable () -> Unit,
)
