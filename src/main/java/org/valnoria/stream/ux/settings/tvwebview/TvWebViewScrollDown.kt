package org.valnoria.stream.ux.settings.tvwebview

/**
 * Scroll down
 */
internal fun TvWebViewScrollDown(webViewRef: WebViewRef) { webViewRef.webView?.scrollBy(0, 100) }
