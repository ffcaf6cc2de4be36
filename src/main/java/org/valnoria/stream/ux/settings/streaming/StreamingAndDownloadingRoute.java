/*
 * Names a compose navigation route with the fixed string "streaming_and_downloading" and shares
 * one instance through INSTANCE.
 */
package org.valnoria.stream.ux.settings.streaming;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class StreamingAndDownloadingRoute extends SimpleNavComposeRoute {
    public static final StreamingAndDownloadingRoute INSTANCE = new StreamingAndDownloadingRoute();

    public StreamingAndDownloadingRoute() {
        super("streaming_and_downloading");
    }
}
