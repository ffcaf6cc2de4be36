/*
 * Hosts a full-screen WebView in a scaffold without controls and turns D-pad up and down into
 * vertical scrolls. WebViewRef is the shared state: the factory reads its url and stores the
 * created WebView in it, and the scroll helpers later read that WebView back. The key listener
 * sits on the host Compose view rather than on the WebView, and it is removed when the effect is
 * disposed.
 */
package org.valnoria.stream.ux.settings.tvwebview

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full screen web view for TV. D-pad up and down scroll the page.
 */
@Suppress("LocalVariableName")
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun TvWebViewScreenContent(
    webViewClient: AppWebViewClient,
    webChromeClient: AppWebChromeClient,
    webViewRef: WebViewRef,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    MainScaffold(
        showControls = false,
        showHorizontalDividers = false,
        content = {
            val view = LocalView.current

            AndroidView(
                factory = {
                    WebView(it).apply {
                        this.webViewClient = webViewClient
                        this.webChromeClient = webChromeClient
                        // Storing the WebView here is what lets the scroll helpers reach it;
                        // before the factory runs, their null-safe call does nothing.
                        webViewRef.webView = this

                        settings.apply {
                            javaScriptEnabled = true
                            setSupportMultipleWindows(true)
                            databaseEnabled = true
                            domStorageEnabled = true
                            // Web database files go into a "databases" folder under the app's
                            // files directory.
                            databasePath = context.filesDir.absolutePath + "/databases"
                        }

                        // The page loads once, when the factory builds the view, so a later change
                        // to webViewRef.url is not loaded from here.
                        loadUrl(webViewRef.url)
                    }
                },
                modifier = Modifier.fillMaxSize().focusRequester(focusRequester)
            )

            LaunchedEffect(true) { focusRequester.TvWebViewFocusRequest() }

            DisposableEffect(view) {
                // Returning true consumes the key press, and every other key returns false so it
                // passes on. Each press launches one scroll on the given scope: up moves by -100
                // pixels and down by +100.
                val keyEventHandler: (KeyEvent) -> Boolean = { event ->
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            coroutineScope.launch { TvWebViewScrollUp(webViewRef) }
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            coroutineScope.launch { TvWebViewScrollDown(webViewRef) }
                            true
                        }
                        else -> false
                    }
                }

                view.setOnKeyListener { _, _, event -> keyEventHandler(event) }

                // When exiting the screen, clear the key listener on the view
                onDispose { view.setOnKeyListener(null) }
            }
        }
    )
}
