/*
 * Plays the view model's current media item on a TV with ExoPlayer and Leanback transport
 * controls. Each emitted item gets a media source chosen by MIME type, a new player, a
 * transport-control glue and a media session, and onStop releases them. The fragment is its own
 * player listener: it passes cues to the subtitle view only while showSubTitles is set, keeps the
 * screen on while playing, and leaves the screen when playback ends. Captions are picked from a
 * radio-button selector built on demand. CaptionsSelectorCallback and ClosedCaptionsLayoutListener
 * call back into the public methods here, and the stored caption preference flows back into
 * showSubTitles.
 */
package org.valnoria.stream.ux.media.video.tv

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.leanback.app.VideoSupportFragmentGlueHost
import androidx.leanback.media.PlaybackTransportControlGlue
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ControlButtonPresenterSelector
import androidx.leanback.widget.PlaybackControlsRow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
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
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.MediaSession
import androidx.media3.session.SimpleBitmapLoader
import androidx.media3.ui.leanback.LeanbackPlayerAdapter
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.stream.R
import org.valnoria.stream.databinding.LbPlaybackFragmentBinding
import org.valnoria.stream.model.data.SupportedLanguage
import org.valnoria.stream.ux.media.video.VideoViewModel
import timber.log.Timber

@AndroidEntryPoint
internal class VideoPlayerFragment : Hilt_VideoPlayerFragment(), Player.Listener {
    /**
     * This is computed once, when the first player is built, and reused for every later player as
     * both the preferred text language and the preferred audio language. It is null when
     * getCountry() returns null.
     */
    private val iso3Lang by lazy {
        englishSupportResources.getCountry()?.iso3Code
    }

    val viewModel: VideoViewModel by viewModels()

    /**
     * This is set in onCreateView. Every reader uses a safe call, so updates made without a
     * binding are skipped without error.
     */
    var viewBinding: LbPlaybackFragmentBinding? = null

    /**
     * Replaced for each item in the item collector and set to null in onStop.
     */
    var exoplayer: ExoPlayer? = null

    /**
     * One host is kept for the fragment's life. Each new glue attaches to it, and
     * hideClosedCaptionsSelector hides the overlay through it.
     */
    private val playerHost = VideoSupportFragmentGlueHost(this)

    /**
     * Wraps the current player and is always released before that player.
     */
    private var mediaSession: MediaSession? = null

    /**
     * Gates onCues. It is set from the preference flow and also directly by the captions
     * callbacks, so the view reacts before the flow emits.
     */
    var showSubTitles = false

    /**
     * Left empty, since cues reach the subtitle view through the List overload below.
     */
    override fun onCues(cueGroup: CueGroup) {
    }

    /**
     * With captions off, new cues are dropped rather than cleared, so the last cues set stay until
     * setCues(null) runs on the off path.
     */
    override fun onCues(cues: List<Cue>) {
        if (showSubTitles) {
            viewBinding?.leanbackSubtitles?.setCues(cues)
        }
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    /**
     * The screen is kept on only while actually playing, so pausing, buffering or ending clears
     * the flag. Without an activity, nothing changes.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: @Player.MediaItemTransitionReason Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: @Player.PlayWhenReadyChangeReason Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    /**
     * Only the ended and ready states act here; idle and buffering are ignored.
     */
    override fun onPlaybackStateChanged(playbackState: @Player.State Int) {
        when (playbackState) {
            // Ending leaves this screen, and the onStop that follows releases the player and
            // session.
            Player.STATE_ENDED -> {
                viewModel.analytics.logEvent("Content Stop")
                try {
                    findNavController().popBackStack()
                } catch (e: IOException) {
                    Timber.e(e)
                }
            }
            // READY fires again after each rebuffer, so this event can be logged more than once
            // per item. It is logged only when the player is already playing.
            Player.STATE_READY -> {
                if (exoplayer?.isPlaying == true) {
                    viewModel.analytics.logEvent("Play Stream")
                }
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: @Player.PlaybackSuppressionReason Int) {}
    override fun onPlayerError(error: PlaybackException) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: @Player.State Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPositionDiscontinuity(reason: @Player.DiscontinuityReason Int) {}
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: @Player.DiscontinuityReason Int) {}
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
    /**
     * Delegates to the superclass's implementation, and an IOException from it is logged instead
     * of thrown.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        try {
            super<Hilt_VideoPlayerFragment>.onVideoSizeChanged(width, height)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    override fun onVolumeChanged(volume: Float) {}

    /**
     * All three collectors below run only while the view lifecycle is at least STARTED and restart
     * each time it comes back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new item builds a fresh ExoPlayer and session. A player built for an
                // earlier item is released here first, and also in onStop. Because repeatOnLifecycle
                // restarts collection after STARTED, the latest item is played again on return.
                viewModel.mediaPlayerItemFlow.collect { item ->
                    item?.let { mediaItem ->
                        val mediaSourceFactory: MediaSource.Factory
                        // DefaultDataSource reads from several URI schemes, so one factory serves
                        // every source type below.
                        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(requireContext())
                        // The MIME type is compared as an exact string. A null type, or an item
                        // without local configuration, falls through to the progressive source.
                        when (mediaItem.localConfiguration?.mimeType) {
                            "application/dash+xml" -> {
                                mediaSourceFactory = DashMediaSource.Factory(dataSourceFactory)
                            }
                            "application/x-mpegurl" -> {
                                mediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                            }
                            else -> {
                                val extractorsFactory = DefaultExtractorsFactory()
                                mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                            }
                        }

                        // The session wraps the old player, so it is released before the player
                        // itself.
                        try {
                            mediaSession?.release()
                            mediaSession = null
                            exoplayer?.release()
                            exoplayer = null
                            exoplayer = ExoPlayer.Builder(requireContext()).build().also {
                                it.addListener(this@VideoPlayerFragment)
                                val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
                                // Passing true resets to the default start position instead of
                                // keeping any earlier position.
                                it.setMediaSources(listOf(mediaSource), true)
                                // Caps video at SD resolution and sets the text and audio
                                // preferences. A later caption pick overrides only the text
                                // preference.
                                it.trackSelectionParameters = it.trackSelectionParameters
                                    .buildUpon()
                                    .setMaxVideoSizeSd()
                                    .setPreferredTextLanguage(iso3Lang)
                                    .setPreferredAudioLanguage(iso3Lang)
                                    .build()
                                // With playWhenReady set after prepare, playback starts as soon as
                                // the player is ready, which fires onIsPlayingChanged and the
                                // READY branch.
                                it.prepare()
                                it.playWhenReady = true

                                // Each item gets a fresh glue bound to this player, with the
                                // item's title or null.
                                prepareGlue(it, mediaItem.mediaMetadata.title?.toString())

                                // The session id is fixed, which is why the previous session is
                                // released before this build. CacheBitmapLoader keeps the last
                                // loaded artwork.
                                mediaSession = MediaSession.Builder(requireContext(), it)
                                    .setId("gs_tv_video_session")
                                    .setBitmapLoader(CacheBitmapLoader(SimpleBitmapLoader()))
                                    .build()
                            }
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Mirrors the stored caption preference into the onCues gate.
                viewModel.closedCaptionsStatePreferenceStateFlow.collect {
                    showSubTitles = it
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // INVISIBLE keeps the tag's layout space, unlike GONE.
                viewModel.shouldShowLiveTagFlow.collect { showLiveTag ->
                    viewBinding?.liveTag?.visibility = if (showLiveTag) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * Pausing before release stops output right away. Setting both fields to null lets the
     * collector build fresh ones after a restart without releasing them twice.
     */
    override fun onStop() {
        super.onStop()
        mediaSession?.release()
        mediaSession = null

        exoplayer?.let {
            it.pause()
            it.release()
        }
        exoplayer = null
    }

    /**
     * The superclass's view is assumed non-null and must contain the views the generated binding
     * expects.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)!!
        val inflated = LbPlaybackFragmentBinding.bind(root)
        viewBinding = inflated
        return inflated.root
    }

    /**
     * Builds a new glue for the given player, and the adapter refreshes progress every
     * PLAYER_UPDATE_INTERVAL_MILLIS.
     */
    fun prepareGlue(exoplayer: ExoPlayer, mTitle: String?) {
        val mGlue = PlaybackTransportControlGlue(requireContext(),
            LeanbackPlayerAdapter(requireContext(), exoplayer, PLAYER_UPDATE_INTERVAL_MILLIS.toInt()))

        // Attach the glue to this fragment's host
        mGlue.host = playerHost

        // Only the CC action is intercepted, to open the selector. Every other action gets the
        // glue's default handling.
        mGlue.host.setOnActionClickedListener { action ->
            if (action is PlaybackControlsRow.ClosedCaptioningAction) {
                setupAndShowCaptionsSelector()
            } else {
                mGlue.onActionClicked(action)
            }
        }

        // Hide the captions selector once the controls overlay is gone
        viewBinding?.leanbackSubtitlesWrapper?.viewTreeObserver
            ?.addOnGlobalLayoutListener(ClosedCaptionsLayoutListener(this, mGlue))

        // The CC button is the only secondary action, and setting the adapter replaces any earlier
        // secondary row.
        val ccAction = PlaybackControlsRow.ClosedCaptioningAction(requireContext())
        val secondaryActionsAdapter = ArrayObjectAdapter(ControlButtonPresenterSelector())
        secondaryActionsAdapter.add(ccAction)
        mGlue.controlsRow.secondaryActionsAdapter = secondaryActionsAdapter

        // Auto-hide lets the overlay disappear on its own, and the layout listener then hides the
        // selector with it.
        mGlue.host.isControlsOverlayAutoHideEnabled = true
        // TextUtils.equals treats two nulls as equal, so the title is set only when it changes.
        if (!TextUtils.equals(mTitle, mGlue.title)) {
            mGlue.title = mTitle
        }

        mGlue.isSeekEnabled = true
    }

    /**
     * Saves the on preference and raises the gate directly, then changes only the preferred text
     * language, so the SD cap and audio choice stay. Without a player, the track change is skipped
     * but the preference is still saved.
     */
    fun changeClosedCaptionsLanguage(langCodeIso3: String) {
        viewModel.setTvClosedCaptionsStatePreference(true)
        showSubTitles = true
        exoplayer?.let { exoplayer ->
            exoplayer.trackSelectionParameters = exoplayer.trackSelectionParameters
                .buildUpon()
                .setPreferredTextLanguage(langCodeIso3)
                .build()
        }
        // Logs and then hides the selector, which also schedules the overlay to hide.
        viewModel.analytics.logEvent("Captions On")
        hideClosedCaptionsSelector()
    }

    /**
     * Fills the selector with one choice per content language and an Off choice, and shows it with the
     * first choice focused. A language turns captions on in it; Off turns them off.
     */
    fun setupAndShowCaptionsSelector() {
        viewBinding?.leanbackSubtitlesSelector?.apply {
            removeAllViews()
            // Adds one entry per SupportedLanguage constant, in declaration order. Only the first
            // character is uppercased, so a name like english becomes English and an all-caps name
            // stays unchanged.
            SupportedLanguage.entries.forEach { language ->
                val name = language.name.replaceFirstChar { it.uppercase() }
                addView(Language(name, language.iso3Language).mapToRadioButton(context, CaptionsSelectorCallback(this@VideoPlayerFragment, 0)))
            }
            // The off entry passes an empty code with classId 2, which sends it to the off path,
            // where the code is not read.
            addView(Language(getString(R.string.captions_off), "").mapToRadioButton(context, CaptionsSelectorCallback(this@VideoPlayerFragment, 2)))
            visibility = View.VISIBLE
            // Focuses the first language entry, or the off entry when SupportedLanguage has no
            // constants.
            getChildAt(0).requestFocus()
        }
    }

    /**
     * The selector hides at once, and the overlay hides 3000 ms later. The delay runs in the view
     * model's scope, and each call starts its own delay.
     */
    fun hideClosedCaptionsSelector() {
        viewBinding?.leanbackSubtitlesSelector?.visibility = View.INVISIBLE
        viewModel.viewModelScope.launch {
            delay(3000)
            // Hide the controls overlay after a short delay
            playerHost.hideControlsOverlay(true)
        }
    }

    companion object {
        /**
         * Fifty milliseconds as a Long, narrowed to Int when passed to the adapter.
         */
        val PLAYER_UPDATE_INTERVAL_MILLIS = Duration.ofMillis(50).toMillis()
    }

}
