/*
 * Handles new-window requests for the TV web view by handing WebView a child view that is never
 * shown, whose navigations are redirected into the parent view.
 */
package org.valnoria.stream.ux.settings.tvwebview

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The TV web view's chrome client. The web view supports multiple windows, and a TV has no second
 * window to show: a page that opens a new window (a link with a target) gets a web view whose
 * first address is loaded in the page's own web view instead.
 */
class AppWebChromeClient : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWindow = WebView(view.context)
        // The child's client cancels every load it would make and sends the address to the parent
        // instead, so later loads in the child are redirected too.
        newWindow.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(window: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = newWindow
        resultMsg.sendToTarget()
        return true
    }
}
