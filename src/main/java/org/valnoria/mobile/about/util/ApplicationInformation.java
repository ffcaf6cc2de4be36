/*
 * Serializable record of app details where only name and buildTime come from the caller;
 * versionName, versionCode and packageName are fixed constants set by the constructor.
 */
package org.valnoria.mobile.about.util;

import java.io.Serializable;

public final class ApplicationInformation implements Serializable {
   public final String name;
   public final String versionName;
   public final int versionCode;
   public final String buildTime;
   public final String packageName;

   public ApplicationInformation(String name, String buildTime) {
      this.name = name;
      this.versionName = "1.1.0-(1603.1208261)";
      this.versionCode = 1603;
      this.buildTime = buildTime;
      this.packageName = "org.valnoria.stream";
   }
}
