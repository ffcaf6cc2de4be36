/*
 * Stateless ActualKt subclass; its one shared INSTANCE serves every use, having no fields.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.ActualKt;

public final class DragEvent$DragCancelled extends ActualKt {

    public static final DragEvent$DragCancelled INSTANCE = new DragEvent$DragCancelled();
}
