/*
 * Holds only a public static ImageVector slot and a private constructor; nothing here fills or
 * reads the slot.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Members that the optimiser merged into coil.size._Sizes: material-icons' cache of the Outlined.Close vector. */
public final class _Sizes {
    public static ImageVector _close;

    private _Sizes() {
    }
}
