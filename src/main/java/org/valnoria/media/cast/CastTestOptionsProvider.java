/*
 * Provides Cast framework options that send sessions to the receiver application ID
 * "TEST_CAST_APP_ID", with no extra session providers.
 */
package org.valnoria.media.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CastTestOptionsProvider implements OptionsProvider {
    @Override // com.google.android.gms.cast.framework.OptionsProvider
    public final CastOptions getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CastOptions.Builder builder = new CastOptions.Builder();
        // Only the receiver ID is configured; all other Cast settings come from the builder's
        // defaults.
        builder.setReceiverApplicationId("TEST_CAST_APP_ID");
        return builder.build();
    }

    @Override // com.google.android.gms.cast.framework.OptionsProvider
    public final List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returning null here means this provider registers no extra session providers alongside
        // the Cast framework's built-in one.
        return null;
    }
}
