/*
 * Empty interface with no methods, so it declares nothing to inject into the activity.
 */
package org.valnoria.stream.ux.media.video.tv;

public interface TvVideoActivity_GeneratedInjector {
}
