package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color(long) function, which the optimiser merged into androidx.compose.ui.graphics.Matrix. */
public final class Matrix {
    private Matrix() {
    }

    /** The packed colour of an ARGB value. */
    public static long Color(long argb) {
        return ColorKt.Color(argb);
    }
}
