/*
 * Gives Java a callable name for building a rounded corner shape with the same corner size, in dp,
 * on all four corners.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Home of androidx.compose.foundation.shape.RoundedCornerShapeKt's Dp overload under its mangled
 * name (RoundedCornerShape-0680j_4), which Java callers can't name.
 */
object RoundedCornerShapeKt {
    @JvmStatic
    fun RoundedCornerShape_0680j_4(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
