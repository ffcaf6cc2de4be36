package org.valnoria.stream.ux.settings.tvwebview

import android.webkit.WebViewClient

/** The TV web view's client: every page, and every link followed from it, loads in the web view itself. */
class AppWebViewClient : WebViewClient()
