package unnamed;

import androidx.compose.runtime.Composer;
import org.valnoria.mobile.ui.compose.WindowSize;
import org.valnoria.stream.ux.search.SearchScreenKt;
import org.valnoria.stream.ux.search.SearchUiState;

/** Project members that the optimiser merged into co.touchlab.kermit.Tag. */
public final class Tag {
    private Tag() {
    }

    /** The project's SearchScreenContent (org.valnoria.stream.ux.search), called as composed code calls it. */
    public static void SearchScreenContent(SearchUiState uiState, WindowSize windowSize, Composer composer, int changed) {
        SearchScreenKt.SearchScreenContent(uiState, windowSize, composer, changed);
    }

    /** material-icons' cache of the Outlined.AttachFile vector, which the optimiser merged here. */
    public static androidx.compose.ui.graphics.vector.ImageVector _attachFile;
}
