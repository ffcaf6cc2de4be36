/*
 * Binds one captured value to a selector and, when invoked as a composable, passes that value to
 * the screen or widget the selector picks. The value is stored untyped and cast to whatever each
 * branch expects. The caller must therefore pair every selector with a value of the matching type,
 * or the cast fails during composition. Selectors not listed, including 1 and anything above 11,
 * fall through to the web view screen content.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import org.valnoria.stream.R
import org.valnoria.stream.ux.categories.CategoriesUiState
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailUiState
import org.valnoria.stream.ux.detail.DetailUiState
import org.valnoria.stream.ux.home.HomeUiState
import org.valnoria.stream.ux.media.audio.PlayerUiState
import org.valnoria.stream.ux.settings.help.HelpScreenUiState
import org.valnoria.stream.ux.settings.notification.NotificationUiState
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingUiState
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewUiState

class GSLiveTagLambda2(
    private val target: Any?,
    private val classId: Int,
) {
    // classId selects which composable is drawn for the captured target
    @Composable
    operator fun invoke() {
        // Only the constructor fields decide the branch, so one instance always renders the same
        // content.
        when (classId) {
            // This cast is nullable, so a null target is accepted here and forwarded to GSLiveTag
            // as is.
            0 -> org.valnoria.stream.ui.compose.GSLiveTag((target as Painter?))
            // Here target must be a non-null ImageVector, and the accessibility description comes
            // from the back string resource.
            2 -> Icon(
                imageVector = target as ImageVector,
                contentDescription = stringResource(R.string.back),
                modifier = Modifier,
            )
            // From this branch on, every cast is to a non-null type, so a null target fails at the
            // cast before the screen is composed.
            3 -> org.valnoria.stream.ui.compose.TvNavGraph((target as NavHostController))
            4 -> org.valnoria.stream.ui.compose.TvCategoriesScreenContent((target as CategoriesUiState))
            5 -> org.valnoria.stream.ui.compose.TvCollectionDetailScreenContent((target as CollectionDetailUiState))
            6 -> org.valnoria.stream.ui.compose.TvDetailScreenContent((target as DetailUiState))
            7 -> org.valnoria.stream.ui.compose.TvHomeContent((target as HomeUiState))
            8 -> org.valnoria.stream.ui.compose.MiniProgress((target as PlayerUiState))
            9 -> org.valnoria.stream.ux.settings.help.HelpScreenContent((target as HelpScreenUiState))
            10 -> org.valnoria.stream.ux.settings.notification.NotificationScreenContent((target as NotificationUiState))
            11 -> org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingContent((target as StreamingAndDownloadingUiState))
            else -> org.valnoria.stream.ui.compose.TvWebViewScreenContent((target as TvWebViewUiState))
        }
    }
}
