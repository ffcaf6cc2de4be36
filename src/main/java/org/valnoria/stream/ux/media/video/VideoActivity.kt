/*
 * Phone video playback screen. The view binding supplies a PlayerView and a toolbar, and
 * PlayerManager plays media using the injected download cache and an optional Cast context. The
 * view model's media item flow feeds PlayerManager each item to play. The activity keeps the
 * playback position and turns keep-screen-on on and off with playback. It also handles
 * picture-in-picture: back enters it where possible, and entering it hides the toolbar and the
 * controller. PlayerManager is created in onCreate and released in onDestroy.
 */
package org.valnoria.stream.ux.media.video

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.datasource.cache.Cache
import androidx.media3.ui.PlayerView
import com.google.android.gms.cast.framework.CastContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.valnoria.stream.databinding.ActivityVideoBinding

/**
 * Phone video player, launched with the "dataId" argument (a video or event id) that VideoViewModel
 * reads. PlayerManager plays the view model's media item on the local or cast player and keeps the
 * playback position here.
 */
@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity(1) {

    /** Downloaded videos play from this cache (set by the activity component). */
    @Inject
    lateinit var downloadCache: Cache

    /**
     * Created by the default factory from Hilt_VideoActivity, so its saved state starts with the
     * intent extras.
     */
    val viewModel: VideoViewModel by viewModels()

    // Read on the main thread only.
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityVideoBinding.inflate(layoutInflater) }

    /**
     * Null before onCreate and after onDestroy, which is why every use goes through ?.
     */
    private var playerManager: PlayerManager? = null

    /**
     * Kept only for the life of this instance; a recreated activity starts again from 0.
     */
    private var playbackPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.rootView)

        setSupportActionBar(viewBinding.videoToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar shows and hides with the player's controls.
        viewBinding.videoView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            viewBinding.videoToolbar.visibility = if (viewModel.isInPip) View.GONE else visibility
        })

        // Back leaves the video playing in picture-in-picture where the device offers it.
        onBackPressedDispatcher.addCallback(this) {
            if (!enterPictureInPicture()) {
                finish()
            }
        }

        playerManager = PlayerManager(
            this,
            viewBinding.videoView,
            downloadCache,
            ::setOrGetPlaybackPosition,
            ::onIsPlayingChanged,
            // Without Google Play services the Cast framework does not load: the local player plays.
            runCatching { CastContext.getSharedInstance(this) }.getOrNull(),
        )

        // Collection runs in the activity's lifecycle scope and stops when the activity is
        // destroyed. A null item is skipped, so nothing new is played.
        lifecycleScope.launch {
            viewModel.mediaPlayerItemFlow.collect { mediaItem ->
                mediaItem?.let {
                    supportActionBar?.title = it.mediaMetadata.title
                    playerManager?.playMediaItem(it)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Stores the position when given one; given null, returns the stored position (0 at first).
     */
    fun setOrGetPlaybackPosition(position: Long?): Long {
        // For example, storing 45000 returns 45000, and a later null call also returns 45000.
        position?.let { playbackPosition = it }
        return playbackPosition
    }

    /**
     * The screen stays on only while the video plays.
     */
    fun onIsPlayingChanged(isPlaying: Boolean) {
        // Clearing the flag on pause or stop lets the display time out again.
        if (isPlaying) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Returns false where picture-in-picture is not offered (see VideoViewModel.supportsPip) or
     * could not be entered.
     */
    fun enterPictureInPicture(): Boolean {
        // PictureInPictureParams and this overload need API 26 (O).
        if (!viewModel.supportsPip || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        return enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Stored in the view model so the controller-visibility listener keeps the toolbar hidden
        // while in picture-in-picture.
        viewModel.isInPip = isInPictureInPictureMode
        // The small window shows the video alone.
        viewBinding.videoView.useController = !isInPictureInPictureMode
        // Leaving picture-in-picture does not restore the toolbar here; the controller-visibility
        // listener shows it again with the controls.
        if (isInPictureInPictureMode) {
            viewBinding.videoToolbar.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // PlayerManager stores the position through setOrGetPlaybackPosition as it releases.
        playerManager?.release()
        // Cleared so that nothing calls the released manager.
        playerManager = null
        super.onDestroy()
    }
}
