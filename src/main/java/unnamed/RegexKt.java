/*
 * Loads a drawable or vector resource as a Painter for Java callers, with the composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Library members that the optimiser merged into kotlin.text.RegexKt: each forwards to its own. */
public final class RegexKt {
    private RegexKt() {
    }

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
