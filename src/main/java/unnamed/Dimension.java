/*
 * Static bridges for Java callers: a group key read from the runtime, a call through to GSHeader
 * with its composer and masks unchanged, and a dismissal that clears a dialog state flow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import org.valnoria.stream.ui.compose.GSHeaderKt;

/** Members that the optimiser merged into coil.size.Dimension (whose Pixels and Undefined stay coil's). */
public final class Dimension {
    /**
     * Read from ComposerKt once, when the class loads, and cast to OpaqueKey so Java callers can
     * pass it where a key object is expected.
     */
    public static final OpaqueKey invocation = (OpaqueKey) ComposerKt.getInvocation();

    private Dimension() {
    }

    /** The project's GSHeader (org.valnoria.stream.ui.compose), called as composed code calls it. */
    public static void GSHeader(String title, Modifier modifier, boolean isPlaceholder, Function3 content, Composer composer, int changed, int defaults) {
        GSHeaderKt.GSHeader(title, modifier, isPlaceholder, content, composer, changed, defaults);
    }

    /** The view model's dismissDialog, which the optimiser merged here: no dialog shows. */
    public static void dismissDialog(androidx.lifecycle.ViewModel viewModel, kotlinx.coroutines.flow.MutableStateFlow<?> dialogUiStateFlow) {
        // Writing null is the whole effect; the view model argument is not read.
        dialogUiStateFlow.setValue(null);
    }
}
