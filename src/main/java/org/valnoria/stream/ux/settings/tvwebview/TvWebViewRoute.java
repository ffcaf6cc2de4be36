/*
 * Describes the navigation route for a TV web view screen: one shared instance, a single argument
 * named url_id, and a route definition that puts that argument's placeholder after the tvWebView/
 * prefix.
 */
package org.valnoria.stream.ux.settings.tvwebview;

import unnamed.Outlines;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.Okio;
import androidx.navigation.NamedNavArgumentKt;

import org.valnoria.stream.ux.search.SearchUiState$1;

public final class TvWebViewRoute extends Okio {
    public static final TvWebViewRoute INSTANCE = new TvWebViewRoute();

    /**
     * The pages the TV web view opens; the url_id is the constant's name.
     */
    public enum UrlType {
        Faqs,
        TroubleStreaming,
        PrivacyPolicy,
        TermsOfUse
    }

    protected TvWebViewRoute() {
        super(null);
    }

    @Override
    public final List getArguments() {
        // The single argument's name must match the placeholder built in getRouteDefinition; its
        // settings come from SearchUiState$1.INSTANCE$16.
        return CollectionsKt.listOf(NamedNavArgumentKt.navArgument("url_id", SearchUiState$1.INSTANCE$16));
    }

    @Override
    public final String getRouteDefinition() {
        return "tvWebView/" + Outlines.concat("{", "url_id", "}");
    }
}
