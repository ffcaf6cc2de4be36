/*
 * Reports which package installed this app by asking the package manager about the app's own
 * package name, through the Application held from construction.
 */
package org.valnoria.mobile.util;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LdsDeviceUtil {
    public final Application application;

    public LdsDeviceUtil(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final String getInstallSource() {
        Context context = this.application;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The package manager returns null when no installer is recorded, so callers always get a
        // non-null string, "Unknown" in that case.
        if (installerPackageName == null) {
            installerPackageName = "Unknown";
        }
        return installerPackageName;
    }
}
