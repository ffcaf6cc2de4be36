package org.valnoria.stream.ux.settings.tvwebview

/**
 * Scroll up
 */
internal fun TvWebViewScrollUp(webViewRef: WebViewRef) { webViewRef.webView?.scrollBy(0, -100) }
