/*
 * Java helpers for a colour snapshot state built from a packed colour and for a clearFocus call
 * with its argument filled in.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.graphics.Color;

/** Outlines that the optimiser merged into Modifier's interface companion (androidx.compose.ui.Modifier$-CC). */
public final class Modifier$_CC {
    private Modifier$_CC() {
    }

    /** On Android a snapshot state is always the parcelable one, which the merged callers' fields hold. */
    public static ParcelableSnapshotMutableState m(long packedColor, SnapshotMutationPolicy<Color> policy) {
        // packedColor must be Color's raw packed bits, as Outlines.packedValue returns them, not
        // an ARGB int.
        return (ParcelableSnapshotMutableState) Outlines.colorStateOf(packedColor, policy);
    }

    /** FocusManager.clearFocus with its default (force = false). */
    public static void clearFocus$default(androidx.compose.ui.focus.FocusManager focusManager) {
        // With force set to false, focus stays on a component that has captured it.
        focusManager.clearFocus(false);
    }
}
