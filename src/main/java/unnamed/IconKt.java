/*
 * Forwards a material3 Icon call from Java, resolving the modifier and tint defaults before
 * calling materialIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's IconKt as the decompiled code calls it (its Icon-ww6aTOc): each forwards to Icon. */
public final class IconKt {
    private IconKt() {
    }

    /** Bits of [defaults]: 4 leaves the modifier, 8 the tint at its default. */
    public static void Icon_ww6aTOc(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Example: defaults 12 (bits 4 and 8 set) gives Modifier.Companion and the content colour;
        // defaults 0 keeps a given modifier, but a null one still falls back.
        Modifier resolvedModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        MaterialCallsKt.materialIcon(imageVector, contentDescription, resolvedModifier, tint, (defaults & 8) != 0, composer, 0);
    }
}
