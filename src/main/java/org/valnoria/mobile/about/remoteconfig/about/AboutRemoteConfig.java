/*
 * Extends the shared remote-config sync base and adds a preferences object built from the same
 * Context, exposed as a public final field for callers to read.
 */
package org.valnoria.mobile.about.remoteconfig.about;

import android.content.Context;

import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs;
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync;

public final class AboutRemoteConfig extends AbstractRemoteConfigSync {
    public final AboutRemoteConfigPrefs aboutRemoteConfigPrefs;

    public AboutRemoteConfig(Context context) {
        super(context);
        this.aboutRemoteConfigPrefs = new AboutRemoteConfigPrefs(context);
    }
}
