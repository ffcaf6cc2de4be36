/*
 * Builds the Hilt activity component lazily under a lock and injects the concrete activity through
 * the injector interface that classId selects. inject is called from the context-available
 * listener, relies on generatedComponent, and runs at most once.
 * getDefaultViewModelProviderFactory wraps a saved-state factory in Hilt's activity factory, so
 * injected view models can be created.
 */
package org.valnoria.stream.ux.media.video;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import org.valnoria.stream.ux.media.video.tv.TvVideoActivity_GeneratedInjector;

/**
 * Base of the phone and TV video activities, which the optimiser merged into one class: classId 2 is
 * TvVideoActivity, any other VideoActivity. It owns the activity's component manager and injects the activity
 * once a context exists, before its onCreate code runs.
 */
public abstract class Hilt_VideoActivity extends AppCompatActivity implements GeneratedComponentManager {
    public final int classId;
    /**
     * The volatile field and the lock below give double-checked creation, so only one manager is
     * created even if several threads ask at once.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VideoActivity(int classId) {
        this.classId = classId;
        // The listener is registered in the constructor, before any context exists, so it is
        // already in place when the context arrives.
        addOnContextAvailableListener(context -> inject());
    }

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

    public void inject() {
        // Guards against a second injection if the context listener fires again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        if (this.classId == 2) {
            // TvVideoActivity has no injected members: the cast only checks the component's type.
            TvVideoActivity_GeneratedInjector injector = (TvVideoActivity_GeneratedInjector) generatedComponent();
        } else {
            ((VideoActivity_GeneratedInjector) generatedComponent()).injectVideoActivity((VideoActivity) this);
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null intent gives no defaults.
        Intent intent = getIntent();
        // The intent's extras (VideoActivity's "dataId") become the view model's saved-state defaults.
        return DefaultViewModelFactories.getActivityFactory(this, new SavedStateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null));
    }
}
