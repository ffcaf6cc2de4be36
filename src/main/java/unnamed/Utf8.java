package unnamed;

import android.database.Cursor;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Members that the optimiser merged into okio.Utf8: each forwards to the library member it stands for. */
public final class Utf8 {
    private Utf8() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static <T> Iterator<T> iterator(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Hilt's EntryPoints.get, with its two arguments in the merged order. */
    public static <T> T get(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** The project's TvDetailBottomSection (org.valnoria.stream.ui.composetv), called as composed code calls it (heights in dp). */
    public static void TvDetailBottomSection_vz2T9sI(org.valnoria.stream.ux.detail.Detail detail, kotlin.jvm.functions.Function1<?, ?> formatDateTime, float bottomSectionHeight, float startPadding, kotlin.jvm.functions.Function1<?, ?> liveDateFormat, kotlin.jvm.functions.Function1<?, ?> recentDateFormat, androidx.compose.runtime.Composer composer, int changed) {
        org.valnoria.stream.ui.composetv.TvDetailBottomSectionKt.TvDetailBottomSection_vz2T9sI(detail, formatDateTime, bottomSectionHeight, startPadding, liveDateFormat, recentDateFormat, composer, changed);
    }
}
