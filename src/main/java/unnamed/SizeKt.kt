package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Compose size modifiers (androidx.compose.foundation.layout.SizeKt), called under their compiled names. */
object SizeKt {
    /** fillMaxWidth with its default fraction (1). */
    @JvmStatic
    fun `fillMaxWidth$default`(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
