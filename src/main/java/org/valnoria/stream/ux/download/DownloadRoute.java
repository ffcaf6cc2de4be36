/*
 * Navigation route identified by the string "download", with INSTANCE as a shared ready-made
 * instance.
 */
package org.valnoria.stream.ux.download;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class DownloadRoute extends SimpleNavComposeRoute {

    public static final DownloadRoute INSTANCE = new DownloadRoute();

    public DownloadRoute() {
        super("download");
    }
}
