/*
 * Holds three Compose layout constants as JVM fields, so Java reads them as plain statics without
 * going through the Alignment or ContentScale companions.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/** Compose constants that the optimiser merged into androidx.paging.LoadStates's companion. */
class LoadStates private constructor() {
    companion object {
        @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val Center: Alignment = Alignment.Center
        @JvmField val Fit: ContentScale = ContentScale.Fit
    }
}
