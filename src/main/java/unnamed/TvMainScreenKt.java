/*
 * Thin static forwarders to Compose's stringResource and TextRange. Each passes its arguments
 * unchanged, and the resource lookups add a change mask of 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;

/** Library members that the optimiser merged into the class of TvMainScreen: each forwards to its own. */
public final class TvMainScreenKt {
    private TvMainScreenKt() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * The range comes back packed into a long, the JVM form of Compose's TextRange value class.
     */
    public static long TextRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
