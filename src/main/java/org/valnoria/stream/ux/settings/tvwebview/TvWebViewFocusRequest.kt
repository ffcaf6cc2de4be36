package org.valnoria.stream.ux.settings.tvwebview

import androidx.compose.ui.focus.FocusRequester

/**
 * Request focus.  Used to simplify the call
 */
internal fun FocusRequester.TvWebViewFocusRequest() = this.requestFocus()
