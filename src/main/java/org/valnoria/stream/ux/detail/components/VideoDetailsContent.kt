/*
 * Holds the arguments of one VideoDetails call, including the play callback and window size, and
 * repeats that call each time it is invoked as a (Composer, Int) -> Unit function.
 */
package org.valnoria.stream.ux.detail.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import unnamed._Logs

import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.ux.detail.Detail
import org.valnoria.stream.ux.detail.DetailComposables.VideoDetails

class VideoDetailsContent(
    val modifier: Modifier,
    val isLocalBroadcast: Boolean,
    val detail: Detail,
    val onPlayVideo: () -> Unit,
    val windowSize: WindowSize,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * Its own changed argument is unused. The stored `$changed` is forwarded with bit 1 set via
     * _Logs.updateChangedFlags, and `$default` is passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        VideoDetails(
            modifier,
            isLocalBroadcast,
            detail,
            onPlayVideo,
            windowSize,
            composer,
            _Logs.updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
