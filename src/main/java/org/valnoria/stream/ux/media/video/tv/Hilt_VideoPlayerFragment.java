/*
 * Gives the leanback video fragment a dependency-injection component. The component manager is
 * created lazily on first request, and the host context is wrapped once so that getContext and
 * inflated views resolve through the fragment's component. Both onAttach overloads go through
 * initializeComponentContext and the injected flag, so whichever runs first does the work and the
 * other skips it. Attaching again to a different activity fails a state check, so an instance must
 * not be kept across activity recreation.
 */
package org.valnoria.stream.ux.media.video.tv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VideoSupportFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VideoPlayerFragment extends VideoSupportFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, built on the first attach and then reused for the
     * fragment's lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Set by the first onAttach call, so the injection step runs once per instance.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The check outside the lock lets later calls skip locking; the second check inside the
        // lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment is detached and the fix flag is false; otherwise it
        // hands out the wrapper, building it on the first call.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory makes the view models of the activity's component, with the fragment's arguments as their
        // saved-state defaults, and falls back to the default factory for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // With no @DisableFragmentGetContextFix binding, disableGetContextFix becomes true, and getContext then
            // never returns null on its own.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated injector has nothing to inject into this fragment.
            VideoPlayerFragment_GeneratedInjector injector = (VideoPlayerFragment_GeneratedInjector) generatedComponent();
            VideoPlayerFragment fragment = (VideoPlayerFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper context so that views inflated for this fragment
        // can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        // Unwraps ContextWrapper layers down to the first Activity or non-wrapper context and
        // compares it with the new activity. Example: on a first attach componentContext is null,
        // so z is true; a later attach to a recreated activity finds the old activity, so z is
        // false.
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        if (viewComponentManager$FragmentContextWrapper != null) {
            Context context = viewComponentManager$FragmentContextWrapper;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            z = true;
        }
        // Throws when z is false, which stops one instance from binding to a second activity.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            VideoPlayerFragment_GeneratedInjector injector = (VideoPlayerFragment_GeneratedInjector) generatedComponent();
            VideoPlayerFragment fragment = (VideoPlayerFragment) this;
            injector.getClass();
        }
    }
}
