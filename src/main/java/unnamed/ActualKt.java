/*
 * Static forwarders to Compose runtime and UI functions, each supplying or reordering arguments
 * that the callee expects. Some pass 0 as the changed mask, one fixes the tracked flag, and one
 * swaps the parameter order. The class holds no state and cannot be instantiated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Compose members that the optimiser merged into androidx.compose.ui.ActualKt: each forwards to its own. */
public final class ActualKt {
    private ActualKt() {
    }

    /** The merged form takes (block, tracked, key); the runtime's takes (key, tracked, block). */
    public static ComposableLambda composableLambdaInstance(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * Arguments pass through in the same order; the runtime remembers the lambda in the composer
     * under key.
     */
    public static ComposableLambda composableLambda(Composer composer, int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    /**
     * invalidApplier throws, so the null return is never reached; the Void type lets callers use
     * the call as an expression.
     */
    public static Void invalidApplier() {
        ComposablesKt.invalidApplier();
        return null;
    }

    /** Updater.set: applies the value to the node when it is new. */
    public static <T, V> void set_impl(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        // While inserting, the value is always applied; otherwise only when it differs by equals
        // from the value remembered at this slot. Storing it first lets the next recomposition
        // with the same value skip the apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }

    /**
     * The 0 is the changed mask, telling the callee nothing about whether id has changed.
     */
    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /**
     * Also passes 0 as the changed mask; the painter is remembered by the callee.
     */
    public static Painter rememberVectorPainter(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }

    /** The merged form without the tracked flag (tracked), as compiled content lambdas call it. */
    public static androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda(Composer composer, int key, Object block) {
        // The result is cast to the runtime's implementation type, and tracked is always true.
        return (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
