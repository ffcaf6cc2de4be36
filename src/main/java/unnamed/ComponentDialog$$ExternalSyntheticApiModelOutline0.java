/*
 * Reads navigation's deep-link intent out of an argument bundle using the class-checked
 * getParcelable overload.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** API-level outlines that the optimiser merged into androidx.activity.ComponentDialog: each forwards to its own. */
public final class ComponentDialog$$ExternalSyntheticApiModelOutline0 {
    private ComponentDialog$$ExternalSyntheticApiModelOutline0() {
    }

    /** Navigation's deep-link intent in the arguments, read the typed way (API 33). */
    public static Intent m_4(Bundle arguments) {
        // That overload exists only from API 33, so callers must gate on the SDK level; a missing
        // key gives null.
        return arguments.getParcelable("android-support-nav:controller:deepLinkIntent", Intent.class);
    }
}
