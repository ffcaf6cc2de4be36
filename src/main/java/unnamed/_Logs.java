/*
 * Static forwarders: one to Compose's updateChangedFlags, and three that return Material icons
 * from Icons.Filled or Icons.AutoMirrored.Filled. They keep no state; the icon getters return
 * whatever vector the icons library builds.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Members that the optimiser merged into coil.util._Logs: each forwards to the library member it stands for. */
public final class _Logs {
    private _Logs() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static ImageVector getArrowBack() {
        // ArrowBack comes from the auto-mirrored set, so it is drawn flipped in a right-to-left
        // layout; Settings and MoreVert come from the plain filled set and are not flipped.
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector getSettings() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    public static ImageVector getMoreVert() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }
}
