/*
 * Static forwarders with no state: SearchScreenContent and DetailDateTag pass their arguments
 * straight to the project's composables, and _attachFile is a public static slot for an icon
 * vector. DetailDateTag only reorders its parameters. It takes the Compose change and default
 * masks first and hands them on last, which is where TvDetailDateTag takes them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import org.valnoria.mobile.ui.compose.WindowSize;
import org.valnoria.stream.ux.search.SearchScreenKt;
import org.valnoria.stream.ux.search.SearchUiState;

/** Project members that the optimiser merged into co.touchlab.kermit.Tag. */
public final class Tag {
    /**
     * Private constructor, because the class holds only static members and is never instantiated.
     */
    private Tag() {
    }

    /** The project's SearchScreenContent (org.valnoria.stream.ux.search), called as composed code calls it. */
    public static void SearchScreenContent(SearchUiState uiState, WindowSize windowSize, Composer composer, int changed) {
        SearchScreenKt.SearchScreenContent(uiState, windowSize, composer, changed);
    }

    /** material-icons' cache of the Outlined.AttachFile vector, which the optimiser merged here. */
    public static androidx.compose.ui.graphics.vector.ImageVector _attachFile;

    /**
     * The detail's date tag, with its arguments in the merged order: the project draws it as
     * TvDetailDateTag (org.valnoria.stream.ui.composetv), which takes the same arguments.
     */
    public static void DetailDateTag(int changed, int defaults, Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<?, ?> liveDateFormat, kotlin.jvm.functions.Function1<?, ?> upcomingDateFormat, kotlin.jvm.functions.Function1<?, ?> recentDateFormat, org.valnoria.stream.ux.detail.Detail detail) {
        // The changed and defaults masks are handed on unaltered, so their bits are read against
        // TvDetailDateTag's own parameter order, not this method's.
        org.valnoria.stream.ui.composetv.TvDetailDateTagKt.TvDetailDateTag(detail, liveDateFormat, upcomingDateFormat, recentDateFormat, modifier, composer, changed, defaults);
    }
}
