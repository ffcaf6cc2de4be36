package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Library members that the optimiser merged into kotlin.UnsignedKt: each forwards to its own. */
public final class UnsignedKt {
    private UnsignedKt() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** The project's AboutTopAppBar (org.valnoria.mobile.about.ui.compose), called as composed code calls it. */
    public static void AboutTopAppBar(String title, Function0 onBack, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        org.valnoria.mobile.about.ui.compose.AboutTopAppBarKt.AboutTopAppBar(title, onBack, actions, composer, 0);
    }

    /** The project's TvDetailDateTag (org.valnoria.stream.ui.composetv), with its arguments in the merged order. */
    public static void TvDetailDateTag(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<?, ?> liveDateFormat, kotlin.jvm.functions.Function1<?, ?> upcomingDateFormat, kotlin.jvm.functions.Function1<?, ?> recentDateFormat, org.valnoria.stream.ux.detail.Detail detail) {
        org.valnoria.stream.ui.composetv.TvDetailDateTagKt.TvDetailDateTag(detail, liveDateFormat, upcomingDateFormat, recentDateFormat, modifier, composer, changed, defaults);
    }
}
