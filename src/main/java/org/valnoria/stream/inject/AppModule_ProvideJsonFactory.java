/*
 * Supplies the Application for injection by taking the context from Hilt's
 * ApplicationContextModule and resolving it to its Application object.
 */
package org.valnoria.stream.inject;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

public abstract class AppModule_ProvideJsonFactory implements Provider {
  public static Application provideApplication(ApplicationContextModule policy) {
    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(policy));
    // Throws NullPointerException here, so a null never reaches the code that asked for the
    // Application.
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
