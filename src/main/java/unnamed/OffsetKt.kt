package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Compose layout members that the optimiser merged into androidx.compose.foundation.layout.OffsetKt (PaddingKt's),
 * called from Kotlin under their compiled names: each forwards to its own.
 */
object OffsetKt {
    /** PaddingValues(start, top, end, bottom) in dp; a defaulted side (a bit of the mask) comes as 0, its default. */
    @JvmStatic
    fun `PaddingValues_a9UjIt4$default`(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
