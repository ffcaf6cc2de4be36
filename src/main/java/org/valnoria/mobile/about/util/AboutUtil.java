/*
 * Holds the Android Application passed in and rejects a null one at construction; it has no other
 * behavior.
 */
package org.valnoria.mobile.about.util;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUtil {
   public final Application application;

   public AboutUtil(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      this.application = application;
   }
}
