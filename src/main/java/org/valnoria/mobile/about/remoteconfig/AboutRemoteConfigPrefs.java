/*
 * Reads the privacy-policy and terms URLs and their "updated" strings from a preferences file
 * named after the package plus "_about". Each getter falls back to a built-in default.
 */
package org.valnoria.mobile.about.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;


public final class AboutRemoteConfigPrefs {
    public final Context context;
    public final String sharedPrefFilename;

    public AboutRemoteConfigPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Holding the application context rather than the caller's context avoids keeping an
        // Activity alive through this object.
        this.context = context.getApplicationContext();
        // For a package "a.b" the file name becomes "a.b_about".
        this.sharedPrefFilename = context.getPackageName() + "_about";
    }

    public final String getPrivacyPolicyUrl() {
        String string = getSharedPreferences().getString("privacy_policy_url", "https://www.platform.example/services/platform/v4/resources/privacy-policy");
        // The default is used both when the key is missing and when the stored value is null, so
        // this getter never returns null.
        return string == null ? "https://www.platform.example/services/platform/v4/resources/privacy-policy" : string;
    }

    public final String getPrivacyUpdated() {
        String string = getSharedPreferences().getString("privacy_updated", "2021-04-06");
        return string == null ? "2021-04-06" : string;
    }

    public final SharedPreferences getSharedPreferences() {
        // The file is looked up again on every call rather than cached, and mode 0 opens it
        // private to the app.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.sharedPrefFilename, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final String getTermsUpdated() {
        String string = getSharedPreferences().getString("terms_updated", "2021-04-13");
        return string == null ? "2021-04-13" : string;
    }

    public final String getTermsUseUrl() {
        String string = getSharedPreferences().getString("terms_use_url", "https://www.platform.example/services/platform/v4/resources/terms-of-use");
        return string == null ? "https://www.platform.example/services/platform/v4/resources/terms-of-use" : string;
    }
}
