package org.valnoria.stream.ux.settings.tvwebview;

import android.webkit.WebView;

/**
 * Mutable holder for a WebView so code outside its creation can reach it; the field stays null
 * until assigned. The url is the page the web view loads when it is created.
 */
public final class WebViewRef {
    public WebView webView;
    public String url;
}
