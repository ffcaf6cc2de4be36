/*
 * A single stateless forwarder that passes a detail, its date formatters, two dp sizes and the
 * Compose change mask straight to TvDetailBottomSection_vz2T9sI in the same order.
 */
package unnamed;

/** The member that the optimiser merged into okio.Utf8: it forwards to the composable it stands for. */
public final class Utf8 {
    private Utf8() {
    }

    /** The project's TvDetailBottomSection (org.valnoria.stream.ui.composetv), called as composed code calls it (heights in dp). */
    public static void TvDetailBottomSection_vz2T9sI(org.valnoria.stream.ux.detail.Detail detail, kotlin.jvm.functions.Function1<?, ?> formatDateTime, float bottomSectionHeight, float startPadding, kotlin.jvm.functions.Function1<?, ?> liveDateFormat, kotlin.jvm.functions.Function1<?, ?> recentDateFormat, androidx.compose.runtime.Composer composer, int changed) {
        // The heights pass as plain floats, the JVM form of Dp values, and the one changed mask
        // goes through unaltered.
        org.valnoria.stream.ui.composetv.TvDetailBottomSectionKt.TvDetailBottomSection_vz2T9sI(detail, formatDateTime, bottomSectionHeight, startPadding, liveDateFormat, recentDateFormat, composer, changed);
    }
}
