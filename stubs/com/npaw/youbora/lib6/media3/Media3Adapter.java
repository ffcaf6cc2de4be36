/*
 * Stand-in for the NPAW Youbora SDK (com.npaw.youbora.lib6), which no registry here serves: a plain stand-in for
 * a video analytics service that cannot be had. It sends nothing; it holds only the members the app calls
 * (org.valnoria.stream.ux.media.video.PlayerManager).
 */
package com.npaw.youbora.lib6.media3;

import androidx.media3.exoplayer.ExoPlayer;

public class Media3Adapter {
    private final ExoPlayer player;

    /**
     * Only keeps the player; the library's adapter also listens to the player's events to report
     * playback, which nothing here does.
     */
    public Media3Adapter(ExoPlayer player) {
        this.player = player;
    }

    public ExoPlayer getPlayer() {
        return player;
    }
}
