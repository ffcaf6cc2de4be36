/*
 * Gives Java-callable static entry points for four detail-page composables. Each forwards its
 * arguments unchanged, including the Composer and the changed and default bit masks, to the
 * matching function in DetailScreenContentKt, VideoDetailsKt or DetailDescriptionKt. No state is
 * held, and the private constructor prevents instances.
 */
package org.valnoria.stream.ux.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.valnoria.mobile.ui.compose.WindowSize;
import org.valnoria.stream.ux.detail.components.DetailDescriptionKt;
import org.valnoria.stream.ux.detail.components.VideoDetailsKt;

/**
 * The detail page's composables called as composed code calls them, with the composer and the
 * changed and default flags: the restart lambdas (PortraitDetailScreenContentLambda4,
 * DetailDescriptionContent, VideoDetailsContent) call them so.
 */
public final class DetailComposables {
    private DetailComposables() {
    }

    /**
     * The changed and defaults masks must be passed exactly as the caller received them; altering
     * them changes which arguments are treated as defaulted or unchanged.
     */
    public static void PortraitDetailScreenContent(DetailUiState uiState, WindowSize windowSize, Function0<Unit> onPlayAudioOnly, Function0<Unit> onJoinBroadcast, Composer composer, int changed, int defaults) {
        DetailScreenContentKt.PortraitDetailScreenContent(uiState, windowSize, onPlayAudioOnly, onJoinBroadcast, composer, changed, defaults);
    }

    public static void LandscapeDetailScreenContent(DetailUiState uiState, WindowSize windowSize, Function0<Unit> onPlayAudioOnly, Function0<Unit> onJoinBroadcast, Composer composer, int changed, int defaults) {
        DetailScreenContentKt.LandscapeDetailScreenContent(uiState, windowSize, onPlayAudioOnly, onJoinBroadcast, composer, changed, defaults);
    }

    public static void VideoDetails(Modifier modifier, boolean isLocalBroadcast, Detail detail, Function0<Unit> onPlayVideo, WindowSize windowSize, Composer composer, int changed, int defaults) {
        VideoDetailsKt.VideoDetails(modifier, isLocalBroadcast, detail, onPlayVideo, windowSize, composer, changed, defaults);
    }

    public static void DetailDescription(Detail detail, boolean isLocalBroadcast, Dp horizontalPadding, Composer composer, int changed) {
        // The one conversion: the Dp is unwrapped to its Float value for the target function.
        // DetailDescription takes no defaults mask, so none is passed.
        DetailDescriptionKt.DetailDescription(detail, isLocalBroadcast, horizontalPadding.getValue(), composer, changed);
    }
}
