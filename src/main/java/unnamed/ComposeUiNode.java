/*
 * Re-exposes the four function values that an inlined layout body uses to emit a node: Constructor
 * creates the node, and the three setters apply its measure policy, resolved composition locals
 * and composite key hash. Each value is read once from Compose UI's companion when Companion is
 * first loaded. It is then cast to a raw function over Object, so callers can invoke it without
 * naming the node type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters (androidx.compose.ui.node.ComposeUiNode.Companion, published for
 * Layout's inlined body), which the inlined layouts that the merged callers hold use.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final class Companion {
        public static final Function0<Object> Constructor = (Function0) androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        public static final Function2<Object, Object, Unit> SetMeasurePolicy = (Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals = (Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<Object, Object, Unit> SetCompositeKeyHash = (Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

        private Companion() {
        }
    }
}
