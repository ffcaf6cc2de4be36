/*
 * One helper that reads a string resource inside a replaceable group of its own, so the lookup's
 * slots stay grouped under the caller's key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Outlines that the optimiser merged into coil's ViewSizeResolver$-CC. */
public final class ViewSizeResolver$_CC {
    private ViewSizeResolver$_CC() {
    }

    /** A string resource read in a replaceable group of its own. */
    public static String m(Composer composer, int key, int id, Composer resourceComposer, boolean unused) {
        // Opening and closing the group around the lookup puts whatever it records in the slot
        // table inside the key's group; the group runs on composer, while the lookup runs on
        // resourceComposer.
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(id, resourceComposer, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
