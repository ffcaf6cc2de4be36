/*
 * Immutable ActualKt subclass recording one long start point, assigned once in its constructor and
 * never changed afterwards.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.ActualKt;

public final class DragEvent$DragStarted extends ActualKt {
    public final long startPoint;

    public DragEvent$DragStarted(long startPoint) {
        this.startPoint = startPoint;
    }
}
