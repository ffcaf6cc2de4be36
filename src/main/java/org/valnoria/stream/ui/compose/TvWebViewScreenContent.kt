/*
 * Shows the TV web view once the state's address is known: the address is collected as state,
 * nothing is drawn while it is null, and each new address gets a fresh WebViewRef, which is handed
 * with the two remembered clients to the TV web view composable.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import org.valnoria.stream.ux.settings.tvwebview.AppWebChromeClient
import org.valnoria.stream.ux.settings.tvwebview.AppWebViewClient
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewUiState
import org.valnoria.stream.ux.settings.tvwebview.WebViewRef

/** A help or legal page on TV: the full-screen web view of the page's address, once it is known. */
@Composable
fun TvWebViewScreenContent(uiState: TvWebViewUiState) {
    val url by uiState.url.collectAsState()
    (url as String?)?.let {
        val webViewRef = remember(it) { WebViewRef().apply { this.url = it } }
        // Qualified in full because this function has the same name.
        org.valnoria.stream.ux.settings.tvwebview.TvWebViewScreenContent(
            remember { AppWebViewClient() },
            remember { AppWebChromeClient() },
            webViewRef,
        )
    }
}
