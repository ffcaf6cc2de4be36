/*
 * Keeps at most one pending navigation request in a MutableStateFlow that starts null. Each
 * request method wraps its arguments in a ViewModelNavigator and sets it only if the slot is
 * empty, so a request made while another is pending is dropped; the observer clears the slot with
 * resetNavigate after acting on it. For example, navigate("a") then navigate("b") before any reset
 * leaves Navigate("a") in the flow.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import android.content.Intent;
import android.os.Bundle;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SignInViewModelNavImpl implements SignInViewModelNav {
    public final MutableStateFlow _navigatorFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view given to observers, so only this class can change the slot.
     */
    public final StateFlow navigatorFlow = FlowKt.asStateFlow(this._navigatorFlow);

    @Override // org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNav
    public final StateFlow getNavigatorFlow() {
        return this.navigatorFlow;
    }

    @Override // org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNav
    public final void navigate(String route, boolean popBackStack) {
        Intrinsics.checkNotNullParameter(route, "route");
        ViewModelNavigator navigator = popBackStack ? new ViewModelNavigator.PopAndNavigate(route) : new ViewModelNavigator.Navigate(route);
        // Only set when no navigation is pending
        this._navigatorFlow.compareAndSet(null, navigator);
    }

    @Override // org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNav
    public final void resetNavigate(ViewModelNavigator viewModelNavigator) {
        Intrinsics.checkNotNullParameter(viewModelNavigator, "viewModelNavigator");
        // Clears the slot only if it still equals the navigator passed in, so a stale reset does
        // not wipe a newer, different request.
        this._navigatorFlow.compareAndSet(viewModelNavigator, null);
    }

    @Override // org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNav
    public final void navigate(Intent intent, Bundle bundle, boolean popBackStack) {
        ViewModelNavigator navigator = popBackStack ? new ViewModelNavigator.PopAndNavigateIntent(intent, bundle) : new ViewModelNavigator.NavigateIntent(intent, bundle);
        this._navigatorFlow.compareAndSet(null, navigator);
    }

    @Override // org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNav
    public final void popBackStack(String popToRoute, boolean inclusive) {
        // Pop requests follow the same empty-slot rule as navigation.
        this._navigatorFlow.compareAndSet(null, new ViewModelNavigator.Pop(popToRoute, inclusive));
    }
}
