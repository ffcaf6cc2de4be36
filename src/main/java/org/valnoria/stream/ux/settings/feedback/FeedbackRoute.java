/*
 * Supplies a shared INSTANCE of a SimpleNavComposeRoute whose key is the fixed string "feedback".
 */
package org.valnoria.stream.ux.settings.feedback;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class FeedbackRoute extends SimpleNavComposeRoute {
    public static final FeedbackRoute INSTANCE = new FeedbackRoute();

    public FeedbackRoute() {
        super("feedback");
    }
}
