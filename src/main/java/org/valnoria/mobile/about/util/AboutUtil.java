package org.valnoria.mobile.about.util;

import android.app.Application;

import unnamed.Utf8;

public final class AboutUtil {
   public final Application application;

   public AboutUtil(Application application) {
      // Fails fast on a null application, before the field is assigned.
      Utf8.checkNotNullParameter(application, "application");
      this.application = application;
   }
}
