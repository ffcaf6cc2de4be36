/*
 * Immutable ActualKt subclass carrying a single long delta, fixed once by its constructor.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.ActualKt;

public final class DragEvent$DragDelta extends ActualKt {
    public final long delta;

    public DragEvent$DragDelta(long delta) {
        this.delta = delta;
    }
}
