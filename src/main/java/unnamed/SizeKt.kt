/*
 * Size modifiers under Java-callable names: fill the maximum size, fill the maximum width, and a
 * fixed square size in dp, so size 48f gives a 48 by 48 dp box. Each call returns a new modifier
 * chained after the one passed, and the passed modifier is left unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose size modifiers (androidx.compose.foundation.layout.SizeKt), called under their compiled names. */
object SizeKt {
    /**
     * Fills both width and height at full fraction; no mask is taken, so a smaller fraction cannot
     * be requested here.
     */
    @JvmStatic
    fun `fillMaxSize$default`(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth with its default fraction (1). */
    @JvmStatic
    fun `fillMaxWidth$default`(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.size(size.dp). */
    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
