package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

/** Outlines that the optimiser merged into coil's ViewSizeResolver$-CC. */
public final class ViewSizeResolver$_CC {
    private ViewSizeResolver$_CC() {
    }

    public static int m(Object field, int hash, int multiplier) {
        return Outlines.hashStep(field, hash, multiplier);
    }

    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A string resource read in a replaceable group of its own. */
    public static String m(Composer composer, int key, int id, Composer resourceComposer, boolean unused) {
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(id, resourceComposer, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
