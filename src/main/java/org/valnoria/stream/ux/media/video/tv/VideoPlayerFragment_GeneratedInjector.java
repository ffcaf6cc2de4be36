/*
 * Empty interface with no methods; the fragment casts its component to it on attach.
 */
package org.valnoria.stream.ux.media.video.tv;

public interface VideoPlayerFragment_GeneratedInjector {
}
