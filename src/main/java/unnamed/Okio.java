/*
 * An abstract route screen base that also carries static bridges: a string primitive serial
 * descriptor, calls into the project's hero card and account menu dialog, and a TvLazyRow adapter.
 * The bridges share no state and each forwards its arguments in order. Only TvLazyRow rewrites the
 * defaults mask, moving bits so that they line up with a callee that has fewer parameters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import org.valnoria.mobile.ui.compose.navigation.RouteScreen;
import org.valnoria.stream.ui.compose.GSHeroCardKt;

/**
 * The route base (RouteScreen) and library members that the optimiser merged into okio.Okio: the
 * members forward to their own.
 */
public abstract class Okio extends RouteScreen {
    protected Okio() {
    }

    /**
     * marker is not read, so both constructors leave the object in the same state.
     */
    protected Okio(Object marker) {
    }

    /** A string's primitive descriptor: the callers' serializers all encode a string. */
    public static PrimitiveSerialDescriptor PrimitiveSerialDescriptor(String serialName) {
        // The kind is always STRING, so the serial name alone tells these descriptors apart.
        return (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }

    /** The project's GSHeroCard (org.valnoria.stream.ui.compose), called as composed code calls it. */
    public static void GSHeroCard(Modifier modifier, String title, String renditionUrl, Function0<Unit> onBrowseClick, Function2<? super Composer, ? super Integer, Unit> heroRowContent, boolean isMissingContent, boolean horizontalLayout, TextStyle titleStyle, Composer composer, int changed, int defaults) {
        // changed and defaults are handed over as given, so their bits must already follow
        // GSHeroCard's parameter order.
        GSHeroCardKt.GSHeroCard(modifier, title, renditionUrl, onBrowseClick, heroRowContent, isMissingContent, horizontalLayout, titleStyle, composer, changed, defaults);
    }

    /**
     * tv-foundation's TvLazyRow in its compiled form (modifier, state, contentPadding, reverseLayout,
     * horizontalArrangement, verticalAlignment, userScrollEnabled, pivotOffsets, content), handed to
     * the stand-in's TvLazyRow, which takes no reverseLayout, userScrollEnabled or pivotOffsets: the
     * defaults mask is mapped to its parameters, and the changed flags are passed as unknown (0).
     */
    public static void TvLazyRow(Modifier modifier, androidx.tv.foundation.lazy.list.TvLazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, boolean userScrollEnabled, Object pivotOffsets, Function1 content, Composer composer, int changed, int defaults) {
        // Keeps bits 0 to 2 (modifier, state, contentPadding), moves bit 4 (horizontalArrangement)
        // to 3 and bit 5 (verticalAlignment) to 4, and drops bits 3, 6 and 7. Example: defaults
        // 117 (bits 0, 2, 4, 5 and 6 set) gives 5 | 8 | 16 = 29.
        int standInDefaults = (defaults & 0b111) | ((defaults >> 4) & 1) << 3 | ((defaults >> 5) & 1) << 4;
        androidx.tv.foundation.lazy.list.TvLazyListKt.TvLazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, content, composer, 0, standInDefaults);
    }

    /** The project's AccountMenuOptionsDialog (org.valnoria.ldsaccount.ui.compose.shared), called as composed code calls it. */
    public static void AccountMenuOptionsDialog_V_9fs2A(Function0 onDismissRequest, String title, java.util.List options, androidx.compose.ui.window.DialogProperties properties, androidx.compose.ui.graphics.Shape shape, long backgroundColor, Composer composer, int changed, int defaults) {
        // Unlike TvLazyRow, this passes changed and defaults through untouched; backgroundColor is
        // a packed colour long.
        org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogKt.AccountMenuOptionsDialog_V_9fs2A(onDismissRequest, title, options, properties, shape, backgroundColor, composer, changed, defaults);
    }
}
