/*
 * Holds the state for a TV web view screen as a single flow for the page URL, and equality,
 * hashing and text are derived only from that flow.
 */
package org.valnoria.stream.ux.settings.tvwebview;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class TvWebViewUiState {
    public final StateFlow url;

    public TvWebViewUiState(StateFlow url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TvWebViewUiState) && Intrinsics.areEqual(this.url, ((TvWebViewUiState) other).url);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the flow directly, so a state holding a null flow cannot be hashed,
        // although equals still handles it.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "TvWebViewUiState(url=" + this.url + ")";
    }
}
