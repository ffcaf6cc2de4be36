/*
 * Runs video playback on one of two players: a local ExoPlayer, or a CastPlayer while a cast
 * session is up. Cast session callbacks call setCurrentPlayer, which stores the old player's
 * position through playbackPosition, stops and empties that player, then replays currentMediaItem
 * on the new one. playMediaItem reads the stored position back with playbackPosition(null). When
 * playback ends, release() tears everything down and the activity finishes. Player events go to
 * analytics and to the isPlayingChanged callback.
 */
package org.valnoria.stream.ux.media.video

import android.app.Activity
import android.text.format.DateUtils

import androidx.core.content.ContextCompat
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView

import androidx.media3.cast.DefaultMediaItemConverter

import com.google.android.gms.cast.framework.CastContext
import com.npaw.youbora.lib6.media3.Media3Adapter
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin

import org.valnoria.stream.R
import org.valnoria.stream.analytics.DefaultAnalytics

/**
 * Chooses between a local ExoPlayer and a CastPlayer, moves playback between them when a cast
 * session starts or ends, and keeps the saved position through the playbackPosition callback,
 * which stores a value when given one and returns the saved position when given null. With no
 * CastContext (no Google Play services) only the local player plays.
 */
class PlayerManager(
    private val activity: Activity,
    private val playerView: PlayerView,
    private val downloadCache: Cache,
    private val playbackPosition: (Long?) -> Long,
    private val isPlayingChanged: (Boolean) -> Any,
    castContext: CastContext?,
) : Player.Listener, SessionAvailabilityListener {

    /**
     * Application context, used for the player builder, data sources, the media session, resources
     * and drawables.
     */
    private val context = activity.applicationContext

    /**
     * Seek back and seek forward each move 10 * 1000 = 10000 ms.
     */
    private val localPlayer = ExoPlayer.Builder(activity.applicationContext).apply {
        setSeekBackIncrementMs(10 * DateUtils.SECOND_IN_MILLIS)
        setSeekForwardIncrementMs(10 * DateUtils.SECOND_IN_MILLIS)
    }.build().apply {
        // Language of the device's first locale, for example "en". It is read once, while the
        // parameters below are built.
        val localPreferredAudioLanguage by lazy { context.resources.configuration.locales[0].language }
        // Caps video at SD and prefers the audio track in the device language. This applies to the
        // local player only.
        trackSelectionParameters = trackSelectionParameters
            .buildUpon()
            .setMaxVideoSizeSd()
            .setPreferredAudioLanguage(localPreferredAudioLanguage)
            .build()
    }
    /**
     * Null when castContext is null, so every cast path below is skipped. When present, this
     * manager gets both its player events and its session availability callbacks.
     */
    private val castPlayer = castContext?.let { CastPlayer(it, DefaultMediaItemConverter()) }?.apply {
        addListener(this@PlayerManager)
        setSessionAvailabilityListener(this@PlayerManager)
    }

    /**
     * Starts null, so the first setCurrentPlayer call is never skipped by its identity check.
     */
    private var currentPlayer: Player? = null
    private var currentMediaItem: MediaItem? = null
    private var mediaSession: MediaSession? = null

    /**
     * Ensures "Captions On" is logged at most once for each PlayerManager.
     */
    private var isClosedCaptionsOnEventSent = false

    init {
        localPlayer.addListener(this)

        // The session wraps localPlayer only, even while the cast player is current.
        mediaSession = MediaSession.Builder(context, localPlayer)
            .setId("gs_video_session")
            .build()

        val youboraOptions = Options().apply {
            accountCode = "YOUR_ACCOUNT_CODE"
            appName = "GospelStream"
            appReleaseVersion = "1.1.0-(1603.1208261)"
        }
        // The analytics adapter observes localPlayer only.
        Plugin(youboraOptions, context).apply {
            setActivity(activity)
            Media3Adapter(localPlayer).let { adapter ->
                setAdapter(adapter)
            }
        }

        // If a cast session already exists at construction, playback starts on the cast player.
        setCurrentPlayer(if (castPlayer?.isCastSessionAvailable == true) castPlayer else localPlayer)
    }

    fun playMediaItem(mediaItem: MediaItem) {
        // Kept so that a switch between the local and cast players plays the same item again.
        currentMediaItem = mediaItem
        // The local player gets an explicit media source chosen by MIME type. The cast player gets
        // the MediaItem itself.
        if (currentPlayer === localPlayer) {
            val dataSourceFactory = DefaultDataSource.Factory(context)

            // A null MIME type matches neither string and falls to the else branch.
            val mediaSource = when (mediaItem.localConfiguration?.mimeType) {
                "application/dash+xml" -> {
                    DashMediaSource.Factory(dataSourceFactory)
                }

                "application/x-mpegurl" -> {
                    HlsMediaSource.Factory(dataSourceFactory)
                }

                else -> {
                    // Only non-DASH, non-HLS items read through downloadCache, with HTTP for cache
                    // misses. The DASH and HLS factories above read directly through
                    // dataSourceFactory.
                    CacheDataSource.Factory().apply {
                        setCache(downloadCache)
                        setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                        // No write sink: the cache stays read-only.
                        setCacheWriteDataSinkFactory(null)
                    }.let { cacheDataSourceFactory ->
                        DefaultMediaSourceFactory(cacheDataSourceFactory, DefaultExtractorsFactory())
                    }
                }
            }.createMediaSource(mediaItem)

            // true resets the position, so the seek below sets where playback starts.
            localPlayer.setMediaSources(listOf(mediaSource), true)
            currentPlayer?.apply {
                playWhenReady = true
                // Reads the stored position, for example 42000 ms after a switch back from cast.
                seekTo(playbackPosition(null))
                prepare()
            }
        } else {
            // Passes the stored position as the start position.
            currentPlayer?.let { player ->
                player.setMediaItem(mediaItem, playbackPosition(null))
                player.playWhenReady = true
                player.prepare()
            }
        }
    }

    /**
     * Unless playback has ended, the position is stored before the players are torn down, while
     * currentPosition can still be read.
     */
    fun release() {
        // Falls back to 0 when no player is current.
        val position = currentPlayer?.currentPosition ?: 0L
        // An ended player's position is not stored, so the last stored value is kept.
        if (currentPlayer?.playbackState != Player.STATE_ENDED) playbackPosition(position)
        // Detached so that later session changes no longer call setCurrentPlayer on a released
        // manager.
        castPlayer?.setSessionAvailabilityListener(null)
        castPlayer?.removeListener(this)
        // Detaches the view before localPlayer is released.
        playerView.player = null
        localPlayer.release()
        // The session is released and the field cleared, so a second release() skips it.
        mediaSession?.run {
            release()
            mediaSession = null
        }
    }

    /**
     * Worked case: local playing at 42000 ms when a cast session starts. 42000 is stored, local is
     * stopped and cleared, currentPlayer becomes castPlayer, and playMediaItem starts the same
     * item at 42000.
     */
    fun setCurrentPlayer(player: Player?) {
        // Repeated calls for the player already current do nothing, including repeated session
        // callbacks.
        if (currentPlayer === player) return

        playerView.player = player
        // Touch hides the controller only on the local player.
        playerView.setControllerHideOnTouch(player === localPlayer)
        if (player === castPlayer) {
            // A timeout of 0 keeps the cast controller visible, with cast artwork shown in place
            // of video.
            playerView.controllerShowTimeoutMs = 0
            playerView.showController()
            playerView.defaultArtwork = ContextCompat.getDrawable(context, R.drawable.ic_outline_cast_connected_24)
        } else {
            // Local controls auto-hide after 5000 ms.
            playerView.controllerShowTimeoutMs = 5000
            playerView.defaultArtwork = null
        }

        currentPlayer?.apply {
            if (playbackState != Player.STATE_ENDED) {
                // The position is read before stop() and clearMediaItems(), which would otherwise
                // discard it.
                val position = currentPosition
                playbackPosition(position)
            }
            stop()
            clearMediaItems()
        }

        currentPlayer = player
        // Before the first playMediaItem call, nothing is replayed.
        currentMediaItem?.let(::playMediaItem)
    }

    override fun onCastSessionAvailable() {
        setCurrentPlayer(castPlayer)
    }

    override fun onCastSessionUnavailable() {
        setCurrentPlayer(localPlayer)
    }

    /**
     * Receives events from both players, since both register this listener. A change in track
     * selection parameters logs the first preferred audio language.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_TRACK_SELECTION_PARAMETERS_CHANGED)) {
            val preferredLanguageCode = player.trackSelectionParameters.preferredAudioLanguages.first()
            (activity as VideoActivity).viewModel.logAnalyticsLanguageChangeEvent(preferredLanguageCode)
        }
    }

    /**
     * Only the first cue group delivered is logged.
     */
    override fun onCues(cueGroup: CueGroup) {
        if (!isClosedCaptionsOnEventSent) {
            val analytics = ((activity as VideoActivity).viewModel.analytics as DefaultAnalytics)
            analytics.logEvent("Captions On")
            isClosedCaptionsOnEventSent = true
        }
    }

    /**
     * When playback ends, the players are released before the screen closes.
     */
    override fun onPlaybackStateChanged(playbackState: @Player.State Int) {
        // release() runs while the ended state still holds, so the final position is not stored.
        if (playbackState == Player.STATE_ENDED) {
            release()
            activity.finish()
        }
    }

    /**
     * Forwards each playing-state change to the caller's callback.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayingChanged(isPlaying)
    }

    // Player.Listener implementation

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    /**
     * Empty bodies: these events are received and ignored. Only the overrides above act on player
     * events.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onCues(cues: MutableList<Cue>) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: @Player.MediaItemTransitionReason Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: @Player.PlayWhenReadyChangeReason Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: @Player.PlaybackSuppressionReason Int) {}
    override fun onPlayerError(error: PlaybackException) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: @Player.DiscontinuityReason Int) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onRepeatModeChanged(repeatMode: @Player.RepeatMode Int) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: @Player.TimelineChangeReason Int) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onVolumeChanged(volume: Float) {}

}
