/*
 * Collects playback details from a Media3 player's analytics callbacks for a Media3Adapter. Most
 * overrides are empty. A few record the latest value they see (bandwidth estimate, last load URI,
 * codec strings, a running dropped-frame total) in public mutable fields that other code can read
 * at any time. Audio sink errors are passed straight to adapter.fireError. When audio is enabled
 * after the adapter is joined, onEvents sets adapter.skipNextBuffer for one second and then clears
 * it from a timer thread.
 */
package com.npaw.youbora.lib6.media3

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData

import com.npaw.youbora.lib6.YouboraLog

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class PlayerAnalyticsListener(val adapter: Media3Adapter) : AnalyticsListener {

    /**
     * Latest bandwidth estimate from the player, overwritten on every report; it stays 0 until the
     * first estimate arrives.
     */
    var bitrateEstimate: Long = 0L
    /**
     * URI of the most recently started load. Any load type overwrites it, and it stays null until
     * the first load starts.
     */
    var urlToParse: String? = null
    /**
     * Starts at -1, and each onDroppedVideoFrames report adds its count to it. For example,
     * reports of 3 and then 2 leave 4.
     */
    var droppedFrames = -1
    /**
     * Both codec fields take Format.codecs, which can be null, so a later format without a codec
     * string resets the field to null.
     */
    var audioCodec: String? = null
    var videoCodec: String? = null

    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {}

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        // Only this three-argument overload records the codec; the two-argument overload further
        // down does nothing.
        audioCodec = format.codecs
    }

    override fun onAudioSinkError(
        eventTime: AnalyticsListener.EventTime,
        audioSinkError: Exception
    ) {
        // The first argument is the class name of the underlying cause, or null when the exception
        // has no cause. The message may also be null.
        adapter.fireError(audioSinkError.cause?.let {
            it::class.java.name
        }, audioSinkError.message)
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime) {}

    override fun onAudioUnderrun(eventTime: AnalyticsListener.EventTime) {}

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        this.bitrateEstimate = bitrateEstimate
    }

    override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) {}

    override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {}

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int) {
        // Adds to the running total rather than replacing it, so the value covers every report
        // since the listener was created.
        this.droppedFrames += droppedFrames
    }

    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        // onEvents receives all events from one player iteration together, and only the
        // audio-enabled flag is checked here.
        if (events.contains(AnalyticsListener.EVENT_AUDIO_ENABLED)
        ) {
            // Once joined, ignore the next buffer event for a short period after audio is enabled
            if (adapter.flags.isJoined) {
                YouboraLog.debug("onEvents: EVENT_AUDIO_ENABLED")
                // Cancelling the previous timer stops an older task from clearing skipNextBuffer
                // partway through the new window. For example, audio enabled at 0 ms and again at
                // 600 ms keeps the flag true until 1600 ms.
                adapter.skipNextBufferTimer?.cancel()
                adapter.skipNextBufferTimer = null
                adapter.skipNextBuffer = true
                val skipPeriod = 1000L
                YouboraLog.debug("Skip Next Buffer inside TimePeriod: $skipPeriod")
                // The timer uses a non-daemon thread, and its task runs on that thread rather than
                // the player's thread, so skipNextBuffer is written from two threads.
                val timer = Timer("skipNextBufferPeriodTask", false)
                adapter.skipNextBufferTimer = timer
                // The task runs once, skipPeriod (1000 ms) after scheduling, and only resets the
                // flag.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        adapter.skipNextBuffer = false
                    }
                }, skipPeriod)
            }
        }
    }

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime) {}

    /**
     * Load errors are not forwarded to the adapter. The only error path here is onAudioSinkError.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException
    ) {}

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // Runs for every load start, so urlToParse ends up holding whichever URI the player
        // requested most recently, not just the first one.
        urlToParse = loadEventInfo.uri.toString()
    }

    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onMaxSeekToPreviousPositionChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onPositionDiscontinuity(
        reason: Int,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        eventTime: AnalyticsListener.EventTime
    ) {}

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any) {}

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onSeekBackIncrementChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onSeekForwardIncrementChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {}

    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime) {}

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        videoCodec = format.codecs
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime) {}

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime) {}

    /**
     * Overloads for cues, position discontinuities and video size also ignore their events, like
     * the variants above.
     */
    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: MutableList<Cue>) {}
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime) {}
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {}

    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.EventTime,
        audioAttributes: AudioAttributes,
    ) {}

    /**
     * Codec errors produce no adapter call, unlike audio sink errors.
     */
    override fun onAudioCodecError(
        eventTime: AnalyticsListener.EventTime,
        audioCodecError: Exception,
    ) {}

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onAudioDisabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters,
    ) {}

    /**
     * Audio enablement is handled through EVENT_AUDIO_ENABLED in onEvents, so this per-event
     * callback stays empty.
     */
    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {}

    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}

    override fun onAvailableCommandsChanged(
        eventTime: AnalyticsListener.EventTime,
        availableCommands: Player.Commands,
    ) {}

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) {}

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData,
    ) {}

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {}

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {}

    /**
     * Cancelled and completed loads leave urlToParse unchanged, so it keeps the URI from the last
     * onLoadStarted.
     */
    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {}

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {}

    override fun onMediaMetadataChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaMetadata: MediaMetadata,
    ) {}

    override fun onMetadata(
        eventTime: AnalyticsListener.EventTime,
        metadata: Metadata,
    ) {}

    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackParameters: PlaybackParameters,
    ) {}

    /**
     * Player errors take no action in this listener. Any reporting of them happens outside this
     * class.
     */
    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException,
    ) {}

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlaylistMetadataChanged(
        eventTime: AnalyticsListener.EventTime,
        playlistMetadata: MediaMetadata,
    ) {}

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {}

    override fun onTrackSelectionParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        trackSelectionParameters: TrackSelectionParameters,
    ) {}

    override fun onTracksChanged(
        eventTime: AnalyticsListener.EventTime,
        tracks: Tracks,
    ) {}

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData,
    ) {}

    override fun onVideoCodecError(
        eventTime: AnalyticsListener.EventTime,
        videoCodecError: Exception,
    ) {}

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onVideoDisabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters,
    ) {}

    /**
     * Video enablement has no handling here, so only audio enablement affects skipNextBuffer.
     */
    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {}

    /**
     * The two-argument overload ignores the format, so videoCodec changes only through the
     * three-argument variant.
     */
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}
}
