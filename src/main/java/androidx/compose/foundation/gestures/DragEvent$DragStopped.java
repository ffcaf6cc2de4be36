/*
 * Immutable ActualKt subclass carrying one long velocity value, fixed when the object is
 * constructed.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.ActualKt;

public final class DragEvent$DragStopped extends ActualKt {
    public final long velocity;

    public DragEvent$DragStopped(long velocity) {
        this.velocity = velocity;
    }
}
