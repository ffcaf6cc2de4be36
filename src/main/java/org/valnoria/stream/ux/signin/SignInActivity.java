/*
 * A sign-in screen built on BaseSignInActivity that adds a lazily resolved SignInActivityViewModel
 * and draws no custom content of its own.
 */
package org.valnoria.stream.ux.signin;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.valnoria.stream.ux.main.MainActivity$special$$inlined$viewModels$default$1;
import org.valnoria.stream.ux.main.MainActivity$special$$inlined$viewModels$default$3;

public final class SignInActivity extends Hilt_SignInActivity {
    public final ViewModelLazy viewModel$delegate;

    public SignInActivity() {
        MainActivity$special$$inlined$viewModels$default$1 factoryProducer = new MainActivity$special$$inlined$viewModels$default$1(this, 10);
        // ViewModelLazy takes a store producer, a factory producer and an extras producer, and
        // creates nothing until getValue() is first called.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignInActivityViewModel.class), new MainActivity$special$$inlined$viewModels$default$1(this, 11), factoryProducer, new MainActivity$special$$inlined$viewModels$default$3(this, 5));
    }

    /**
     * The first call resolves the ViewModel, and later calls return the cached instance.
     */
    public final SignInActivityViewModel getViewModel() {
        return (SignInActivityViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The app draws nothing of its own over the sign-in screens.
     */
    @Override
    public final Function2 getCustomContent() {
        return null;
    }
}
