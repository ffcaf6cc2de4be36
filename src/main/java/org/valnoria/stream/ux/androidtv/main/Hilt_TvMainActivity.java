/*
 * Supplies the TV main activity's dependency wiring: a lazily created ActivityComponentManager, an
 * injection step run once the activity has a context, and a default view-model factory. The
 * constructor registers the context listener, so inject runs before onCreate. inject calls
 * generatedComponent, which builds the component manager on first use.
 */
package org.valnoria.stream.ux.androidtv.main;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the TV main screen that owns its component manager; the activity component is made once
 * a context exists, before onCreate, and its view models come from the app's component.
 */
public abstract class Hilt_TvMainActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_TvMainActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking. The volatile field makes the unlocked first read see a fully
            // built manager, and the lock stops two threads from each creating one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected void inject() {
        // The flag makes any later context-available callback do nothing after the first
        // injection.
        if (!this.injected) {
            this.injected = true;
            // TvMainActivity has no injected fields; its injector is only looked up.
            TvMainActivity_GeneratedInjector injector = (TvMainActivity_GeneratedInjector) generatedComponent();
            injector.getClass();
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Intent intent = getIntent();
        // A null intent gives the saved-state factory null default arguments instead of throwing
        // on getExtras.
        return DefaultViewModelFactories.getActivityFactory(this, new SavedStateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null));
    }
}
