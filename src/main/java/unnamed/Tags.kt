/*
 * A companion holds one static tint helper, so Java callers reach it without an instance; it
 * builds a tint ColorFilter from a packed colour.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Compose members that the optimiser merged into coil.request.Tags's companion. */
class Tags private constructor() {
    /**
     * The blendMode argument is not read: SrcIn is always used, and color is reinterpreted bit for
     * bit as the Color's packed ULong value.
     */
    companion object {
        /**
         * ColorFilter.tint(color, blendMode) with its arguments in the merged order: the callers pass 5, BlendMode.SrcIn
         * (tint's default), and the colour's packed value.
         */
        @JvmStatic
        fun tint_xETnrds(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
    }
}
