/*
 * Bundles an Android Context and an OkHttpClient, each stored once by the constructor in a public
 * final field.
 */
package org.valnoria.stream.util;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class CoilManager {
    public final Context context;
    public final OkHttpClient okHttpClient;

    public CoilManager(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }
}
