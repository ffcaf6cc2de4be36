package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.valnoria.stream.ui.compose.GSHeaderKt;

/** Library members that the optimiser merged into coil.size.Dimension (whose Pixels and Undefined stay coil's). */
public final class Dimension {
    public static final OpaqueKey invocation = (OpaqueKey) ComposerKt.getInvocation();

    private Dimension() {
    }

    public static <T, R> Flow<R> transformLatest(Flow<? extends T> flow, Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super kotlin.Unit>, ?> transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static <T> Flow<T> filterNotNull(Flow<? extends T> flow) {
        return FlowKt.filterNotNull(flow);
    }

    public static <T1, T2, R> Flow<R> combine(Flow<? extends T1> first, Flow<? extends T2> second, Function3<? super T1, ? super T2, ? super Continuation<? super R>, ?> transform) {
        return FlowKt.combine(first, second, transform);
    }

    public static <T> Object emitAll(Continuation<? super kotlin.Unit> continuation, Flow<? extends T> flow, FlowCollector<? super T> collector) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /** The project's GSHeader (org.valnoria.stream.ui.compose), called as composed code calls it. */
    public static void GSHeader(String title, Modifier modifier, boolean isPlaceholder, Function3 content, Composer composer, int changed, int defaults) {
        GSHeaderKt.GSHeader(title, modifier, isPlaceholder, content, composer, changed, defaults);
    }

    /** The view model's dismissDialog, which the optimiser merged here: no dialog shows. */
    public static void dismissDialog(androidx.lifecycle.ViewModel viewModel, kotlinx.coroutines.flow.MutableStateFlow<?> dialogUiStateFlow) {
        dialogUiStateFlow.setValue(null);
    }
}
