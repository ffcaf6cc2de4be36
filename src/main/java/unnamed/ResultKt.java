package unnamed;

import android.database.Cursor;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.valnoria.stream.ui.compose.GSCardKt;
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

    /** The project's GSCard (org.valnoria.stream.ui.compose), called as composed code calls it. */
    public static void GSCard(Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> dateContent, String imageRenditions, String label, boolean isCollection, Function0<Unit> onClick, boolean placeholder, Composer composer, int changed, int defaults) {
        GSCardKt.GSCard(modifier, title, dateContent, imageRenditions, label, isCollection, onClick, placeholder, composer, changed, defaults);
    }

    /** The project's GSCardContent (org.valnoria.stream.ui.compose), called as composed code calls it. */
    public static void GSCardContent(String title, Function2<? super Composer, ? super Integer, Unit> dateContent, Painter painter, boolean isCollection, Function0<Unit> onClick, String duration, Modifier modifier, boolean placeholder, Composer composer, int changed) {
        GSCardKt.GSCardContent(title, dateContent, painter, isCollection, onClick, duration, modifier, placeholder, composer, changed);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getInfo() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The project's AboutContent (org.valnoria.mobile.about.ui.compose), called as composed code calls it. */
    public static void AboutContent(org.valnoria.mobile.about.data.Terms terms, org.valnoria.mobile.about.data.Privacy privacy, String copyright, String appId, Function0 onTermsClick, boolean showAcknowledgements, Function0 onPrivacyClick, Function0 onAcknowledgementsClick, Modifier modifier, Composer composer, int changed, int defaults) {
        org.valnoria.mobile.about.ui.compose.AboutContentKt.AboutContent(terms, privacy, copyright, appId, onTermsClick, showAcknowledgements, onPrivacyClick, onAcknowledgementsClick, modifier, composer, 0, defaults);
    }
}
