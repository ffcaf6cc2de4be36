package org.valnoria.stream.ux.media.video;

/**
 * Marker interface with no members; the activity component extends it to gain injection for
 * VideoActivity.
 */
public interface VideoActivity_GeneratedInjector {
}
