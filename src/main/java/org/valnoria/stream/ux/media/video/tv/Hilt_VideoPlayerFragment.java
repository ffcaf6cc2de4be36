package org.valnoria.stream.ux.media.video.tv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VideoSupportFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.security.crypto.EncryptedFile;

import com.google.android.gms.gcm.zzm;
import com.google.common.collect.AbstractIndexedListIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;
import java.util.Set;

import unnamed.RegexKt;

import unnamed.Utf8;

import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC$ActivityCImpl;
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC$FragmentCImpl;
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC$SingletonCImpl;

/**
 * Base class for VideoPlayerFragment that owns its component manager and wrapped context; each is
 * created once and reused for the fragment's life.
 */
public abstract class Hilt_VideoPlayerFragment extends VideoSupportFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each building a manager.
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
        // While detached, returns null like a plain Fragment unless the fix flag is off; once
        // attached, the wrapper is always returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The ViewModel keys and builders come from the activity's component, so the factory can
        // only be built after the fragment is attached.
        DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = ((DaggerApp_HiltComponents_SingletonC$FragmentCImpl) (DefaultViewModelFactories.FragmentEntryPoint) Utf8.get(DefaultViewModelFactories.FragmentEntryPoint.class, this)).activityCImpl;
        ImmutableSet viewModelKeys = activityCImpl.getViewModelKeys();
        EncryptedFile componentBuilder = new EncryptedFile(activityCImpl.singletonCImpl, activityCImpl.activityRetainedCImpl);
        zzm factoryParts = new zzm(viewModelKeys, componentBuilder, 0);
        // Hilt handles the ViewModel keys in the set and falls back to the default factory for all
        // others.
        return new HiltViewModelFactory((Set) factoryParts.zzl, Objects.requireNonNull(defaultFactory), (ViewModelComponentBuilder) factoryParts.zzav);
    }

    /**
     * Runs only on the first call; a second onAttach reuses the same wrapper, which is why the
     * onAttach(Activity) check compares against it.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            Context context = super.getContext();
            Utf8.checkNotNullParameter(context, "context");
            ((DaggerApp_HiltComponents_SingletonC$SingletonCImpl) (FragmentGetContextFix.FragmentGetContextFixEntryPoint) Utf8.get(FragmentGetContextFix.FragmentGetContextFixEntryPoint.class, RegexKt.getApplication(context.getApplicationContext()))).getClass();
            boolean z = true;
            RegularImmutableSet of = RegularImmutableSet.EMPTY;
            // The bound set is empty here, so the state check passes and the flag defaults to
            // true.
            if (of.size() > 1) {
                z = false;
            }
            Utf8.checkState(z, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            // With no binding, disableGetContextFix becomes true, and getContext then never
            // returns null on its own.
            this.disableGetContextFix = !of.isEmpty() ? ((Boolean) ((AbstractIndexedListIterator) of.iterator()).next()).booleanValue() : true;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guarded so that the two onAttach overloads, which can both run, do the injection only
        // once.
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
        // Inflated views get a context that leads back to this fragment, so view-scoped lookups
        // can find it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        if (viewComponentManager$FragmentContextWrapper != null) {
            Context context = viewComponentManager$FragmentContextWrapper;
            // Unwraps ContextWrappers until it reaches the Activity, so the check compares the
            // real host and not a wrapper layer.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            z = true;
        }
        // A retained fragment re-attached to a new activity would keep a component tied to the old
        // one, so this throws.
        Utf8.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            VideoPlayerFragment_GeneratedInjector injector = (VideoPlayerFragment_GeneratedInjector) generatedComponent();
            VideoPlayerFragment fragment = (VideoPlayerFragment) this;
            injector.getClass();
        }
    }
}
