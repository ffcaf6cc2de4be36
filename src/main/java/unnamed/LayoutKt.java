/*
 * Publishes modifierMaterializerOf so inlined layout bodies can get the function that materializes
 * a modifier for the node being emitted.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Layout's modifier materializer (androidx.compose.ui.layout.LayoutKt, published for Layout's inlined body). */
public final class LayoutKt {
    private LayoutKt() {
    }

    @SuppressWarnings("rawtypes")
    public static Function3 modifierMaterializerOf(Modifier modifier) {
        return androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
    }
}
