/*
 * Application base that owns the dependency-injection component manager and runs one-time
 * injection in onCreate before the platform's own onCreate. generatedComponent delegates to that
 * manager, which supplies the application component.
 */
package org.valnoria.stream;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ConnectionPool;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
   public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ConnectionPool(this, 12));
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onCreate() {
      if (!this.injected) {
         // The flag is set before the lookup so a repeated onCreate skips injection, and the cast
         // fails at once if the component is not an App_GeneratedInjector.
         this.injected = true;
         App_GeneratedInjector injector = (App_GeneratedInjector)this.generatedComponent();
         App app = (App)this;
         // The injector has no members to inject; only its presence is checked.
         injector.getClass();
      }

      super.onCreate();
   }
}
