/*
 * A single-method contract: Hilt_VideoActivity casts its generated component to this and calls it
 * from inject() at most once.
 */
package org.valnoria.stream.ux.media.video;

/**
 * The activity component implements this to inject VideoActivity's members (the download cache that
 * PlayerManager reads downloaded videos from).
 */
public interface VideoActivity_GeneratedInjector {
    void injectVideoActivity(VideoActivity videoActivity);
}
