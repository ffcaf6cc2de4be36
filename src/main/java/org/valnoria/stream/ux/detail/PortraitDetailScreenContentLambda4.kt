/*
 * Stores the arguments of a detail-screen content call and replays that call when it is invoked
 * with a composer. The variant field selects the portrait or the landscape composable. Both
 * branches pass the same state, window size and two callbacks, along with the stored default value
 * unchanged.
 */
package org.valnoria.stream.ux.detail

import androidx.compose.runtime.Composer
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.ux.detail.DetailComposables.LandscapeDetailScreenContent
import org.valnoria.stream.ux.detail.DetailComposables.PortraitDetailScreenContent
import unnamed._Logs.updateChangedFlags

// Recomposes the portrait detail content (variant 0) or the landscape detail content (any other variant)
internal class PortraitDetailScreenContentLambda4(
    private val uiState: DetailUiState,
    private val windowSize: WindowSize,
    private val onPlayAudioOnly: () -> Unit,
    private val onJoinBroadcast: () -> Unit,
    private val changed: Int,
    private val default: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        when (variant) {
            // Both branches set the lowest bit of the stored changed value before passing it to
            // updateChangedFlags; for example, a stored 4 becomes 5.
            0 -> PortraitDetailScreenContent(
                uiState,
                windowSize,
                onPlayAudioOnly,
                onJoinBroadcast,
                composer,
                updateChangedFlags(changed or 1),
                default
            )
            else -> LandscapeDetailScreenContent(
                uiState,
                windowSize,
                onPlayAudioOnly,
                onJoinBroadcast,
                composer,
                updateChangedFlags(changed or 1),
                default
            )
        }
    }
}
