/*
 * Keeps a per-install identifier in the app-private "about" preferences file. It creates a random
 * UUID on first request and returns the stored value after that.
 */
package org.valnoria.mobile.about.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AboutPrefs {
    public final SharedPreferences preferences;

    public AboutPrefs(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        SharedPreferences sharedPreferences = application.getSharedPreferences("about", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    /**
     * synchronized stops two threads using the same instance from each generating a different id
     * on first use.
     */
    public final synchronized String getAppInstanceId() {
        String string;
        string = this.preferences.getString("app_instance_id", "");
        // A missing value and a blank stored value both count as absent and get replaced.
        if (string == null || StringsKt.isBlank(string)) {
            string = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putString("app_instance_id", string);
            editor.apply();
        }
        return string;
    }
}
