/*
 * Connects to the PlaybackService session in the background and republishes its state as flows.
 * When the controller future completes, the controller setter attaches a listener, and each batch
 * of events that listener gets runs updateFlows. updateFlows also reschedules itself on the main
 * looper while playing, so progress moves between events. The play, seek and skip methods forward
 * to the controller and do nothing until it is set.
 */
package org.valnoria.stream.ux.media.audio

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import java.lang.StringBuilder
import java.util.Formatter
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.stream.service.PlaybackService

/**
 * Holds the media3 controller of the audio session (PlaybackService) and mirrors its state in
 * flows. The controller stays null until the session connects, or when it cannot; every caller
 * then does nothing.
 */
class MediaBrowserManager(private val context: Context) {
    val isPlayingFlow = MutableStateFlow(false)
    val playbackStateFlow = MutableStateFlow(Player.STATE_IDLE)
    val areControlsEnabledFlow = MutableStateFlow(false)
    val progressStateFlow = MutableStateFlow(ProgressState())
    val currentItemFlow = MutableStateFlow<MediaItem?>(null)

    /**
     * onEvents arrives once per batch of changes, so all flows refresh together.
     */
    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) = updateFlows(player)
    }

    // While playing, the progress is read again every second.
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The controller is read when the tick runs, so a tick after the controller is cleared does
     * nothing.
     */
    private val progressUpdate = Runnable { controller?.let(::updateFlows) }

    /**
     * The listener moves from the old controller to the new one, and the flows refresh at once
     * instead of waiting for the first event.
     */
    var controller: MediaController? = null
        set(value) {
            field?.removeListener(listener)
            field = value
            value?.addListener(listener)
            value?.let(::updateFlows)
            areControlsEnabledFlow.value = value != null
        }

    init {
        val future = MediaController.Builder(context, SessionToken(context, ComponentName(context, PlaybackService::class.java))).buildAsync()
        // If connecting fails, get() throws and runCatching leaves the controller null, which
        // keeps the controls disabled.
        future.addListener({ controller = runCatching { future.get() }.getOrNull() }, ContextCompat.getMainExecutor(context))
    }

    private fun updateFlows(player: Player) {
        isPlayingFlow.value = player.isPlaying
        playbackStateFlow.value = player.playbackState
        currentItemFlow.value = player.currentMediaItem
        // For example, position 30000 of duration 120000 gives 0.25, "0:30" and "2:00". An unset
        // duration counts as 0, which gives progress 0.
        val duration = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        progressStateFlow.value = ProgressState(
            if (duration > 0) player.currentPosition.toFloat() / duration else 0f,
            formatTime(player.currentPosition),
            formatTime(duration),
        )
        // Clearing the pending tick first keeps at most one tick scheduled.
        handler.removeCallbacks(progressUpdate)
        if (player.isPlaying) handler.postDelayed(progressUpdate, 1000)
    }

    private fun formatTime(millis: Long): String = Util.getStringForTime(StringBuilder(), Formatter(), millis)

    // The session resolves the id to its media
    fun playMedia(id: String) {
        controller?.run {
            setMediaItem(MediaItem.Builder().setMediaId(id).build())
            prepare()
            play()
        }
    }

    // progress is the 0..1 fraction of the duration
    fun onSetBroadcastPosition(progress: Float) {
        // For example, 0.5 of a 120000 ms duration seeks to 60000 ms.
        controller?.run { seekTo((duration * progress).toLong()) }
    }

    fun onProgressChange(progress: Float) = onSetBroadcastPosition(progress)

    fun onSkipPreviousBroadcast() {
        controller?.seekToPrevious()
    }

    fun onSkipNextBroadcast() {
        controller?.seekToNext()
    }
}
