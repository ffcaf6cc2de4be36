package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import org.valnoria.mobile.ext.FlowExtKt;

/** Library members that the optimiser merged into kotlin.ResultKt, beside its own throwOnFailure. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Room's query, outside a transaction and without a cancellation signal. */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** The project's own stateInDefault (org.valnoria.mobile.ext), which the optimiser parked here. */
    public static <T> StateFlow<T> stateInDefault(Flow<? extends T> flow, CoroutineScope scope, T initialValue) {
        return FlowExtKt.stateInDefault(flow, scope, initialValue);
    }
}
