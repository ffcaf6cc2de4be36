package org.valnoria.stream.inject;

import android.app.Application;

import androidx.appcompat.view.ActionBarPolicy;

import javax.inject.Provider;

import unnamed.RegexKt;

public abstract class AppModule_ProvideJsonFactory implements Provider {
  public static Application provideApplication(ActionBarPolicy policy) {
    // Application is resolved from the policy's context; the check below fails fast if it is null.
    Application application = RegexKt.getApplication(policy.mContext);
    RegexKt.checkNotNullFromProvides(application);
    return application;
  }
}
