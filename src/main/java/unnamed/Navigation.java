/*
 * Holds one static slot for a cached Send icon vector.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Members that the optimiser merged into androidx.navigation.Navigation: material-icons' cache of the Filled.Send vector. */
public final class Navigation {
    /**
     * Starts null, and nothing here fills it.
     */
    public static ImageVector _send;

    private Navigation() {
    }
}
