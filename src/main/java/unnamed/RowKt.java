/*
 * Returns the measure policy that a Row uses for a given horizontal arrangement and vertical
 * alignment, for use by inlined Row bodies.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (androidx.compose.foundation.layout.RowKt, published for Row's inlined body), as the merged callers call it. */
public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        // Must be called during composition with the caller's composer; 0 goes as the changed
        // flags.
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
