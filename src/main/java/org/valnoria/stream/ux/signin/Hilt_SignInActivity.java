/*
 * Wires dependency injection into the sign-in activity. The constructor registers a listener so
 * that inject() runs once a context is available. inject() fetches the activity's component
 * through an ActivityComponentManager that is built lazily and shared through
 * generatedComponent(). The default ViewModel factory wraps a SavedStateViewModelFactory seeded
 * with the launching intent's extras.
 */
package org.valnoria.stream.ux.signin;

import android.content.Intent;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import org.valnoria.ldsaccount.ux.okta.BaseSignInActivity;

public abstract class Hilt_SignInActivity extends BaseSignInActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SignInActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Double-checked locking: the volatile read lets later callers skip the lock, and the lock
     * ensures that only one manager is built when threads race on first use.
     */
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected void inject() {
        // The flag keeps the component lookup to a single run, even if inject() is called again.
        if (!this.injected) {
            this.injected = true;
            // SignInActivity has no injected fields; its injector is only looked up.
            SignInActivity_GeneratedInjector injector = (SignInActivity_GeneratedInjector) generatedComponent();
            injector.getClass();
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Intent intent = getIntent();
        // If there is no intent, null default arguments are passed instead of extras.
        return DefaultViewModelFactories.getActivityFactory(this, new SavedStateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null));
    }
}
