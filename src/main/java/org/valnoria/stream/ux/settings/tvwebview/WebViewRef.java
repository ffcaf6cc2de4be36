package org.valnoria.stream.ux.settings.tvwebview;

import android.webkit.WebView;

/**
 * Mutable holder for a WebView so code outside its creation can reach it; the field stays null
 * until assigned.
 */
public final class WebViewRef {
    public WebView webView;
    /** The page the web view loads when it is created. */
    public String url;
}
