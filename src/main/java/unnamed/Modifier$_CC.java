package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.graphics.Color;

/** Outlines that the optimiser merged into Modifier's interface companion (androidx.compose.ui.Modifier$-CC). */
public final class Modifier$_CC {
    private Modifier$_CC() {
    }

    public static MutableState<Color> m(long packedColor, SnapshotMutationPolicy<Color> policy) {
        return Outlines.colorStateOf(packedColor, policy);
    }

    public static int m(Object field, int hash, int multiplier) {
        return Outlines.hashStep(field, hash, multiplier);
    }

    public static String m(StringBuilder builder, Object value, char suffix) {
        return Outlines.append(builder, value, suffix);
    }

    public static String m$1(String prefix, Object value, String suffix) {
        return Outlines.concat(prefix, value, suffix);
    }
}
