/*
 * Hosts one MediaSession for the life of the service. It is created in onCreate, shared by every
 * connecting controller, and released in onDestroy. Added items reach the player only after the
 * callback has rebuilt them.
 */
package org.valnoria.stream.service

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * The audio player's media session, to which MediaBrowserManager's controller connects: an
 * ExoPlayer that plays each item it is given from the media URI of the item's request.
 */
class PlaybackService : MediaSessionService() {
    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        // The session is the only holder of this player. It is released through session.player in
        // onDestroy.
        mediaSession = MediaSession.Builder(this, ExoPlayer.Builder(this).build())
            .setCallback(object : MediaSession.Callback {
                // A controller's items come without their URI; AudioPlayerViewModel sends it as the request's media URI.
                override fun onAddMediaItems(
                    mediaSession: MediaSession,
                    controller: MediaSession.ControllerInfo,
                    mediaItems: MutableList<MediaItem>,
                ): ListenableFuture<MutableList<MediaItem>> =
                    Futures.immediateFuture(mediaItems.map { it.buildUpon().setUri(it.requestMetadata.mediaUri).build() }.toMutableList())
            })
            .build()
    }

    /**
     * Every controller gets the same session. After onDestroy this is null, and a null session
     * refuses the connection.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        mediaSession?.run {
            // The player is released first, because releasing the session does not release its
            // player.
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }
}
