package org.valnoria.media.cast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies Cast framework options that point sessions at the Default Media Receiver.
 */
public final class CastDefaultOptionsProvider implements OptionsProvider {
    @Override // com.google.android.gms.cast.framework.OptionsProvider
    public final CastOptions getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CastOptions.Builder builder = new CastOptions.Builder();
        // The Cast SDK's Default Media Receiver (a receiver ID must be a registered one: the
        // placeholder "DEFAULT_CAST_APP_ID" stopped the Cast framework from starting).
        builder.setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        return builder.build();
    }

    @Override // com.google.android.gms.cast.framework.OptionsProvider
    public final List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null means no session providers beyond the default Cast one.
        return null;
    }
}
