/*
 * Holds at most one pending ViewModelNavigator. Each request method builds the matching subtype
 * and installs it only when the slot is empty. resetNavigate, which the navigator calls after it
 * runs, empties the slot again.
 */
package org.valnoria.mobile.navigation;

import android.content.Intent;
import android.os.Bundle;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view models' navigation delegate. A request made while another is pending is dropped, not
 * queued.
 */
public final class ViewModelNavImpl implements ViewModelNav {
    /** Null means no navigation is pending. */
    public final MutableStateFlow<ViewModelNavigator> _navigatorFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * A read-only view of the same flow, so screens can observe requests but not set them.
     */
    public final StateFlow<ViewModelNavigator> navigatorFlow = FlowKt.asStateFlow(this._navigatorFlow);

    @Override
    public final StateFlow<ViewModelNavigator> getNavigatorFlow() {
        return this.navigatorFlow;
    }

    @Override
    public final void navigate(String route, boolean popBackStack) {
        // When popBackStack is set, PopAndNavigate is chosen, which pops the top entry before it
        // opens the route.
        this._navigatorFlow.compareAndSet(null, popBackStack ? new ViewModelNavigator.PopAndNavigate(route) : new ViewModelNavigator.Navigate(route));
    }

    @Override
    public final void navigate(Intent intent, Bundle options, boolean popBackStack) {
        this._navigatorFlow.compareAndSet(null, popBackStack ? new ViewModelNavigator.PopAndNavigateIntent(intent, options) : new ViewModelNavigator.NavigateIntent(intent, options));
    }

    @Override
    public final void navigateUp() {
        this._navigatorFlow.compareAndSet(null, ViewModelNavigator.NavigateUp.INSTANCE);
    }

    @Override
    public final void popBackStack(String route, boolean inclusive) {
        this._navigatorFlow.compareAndSet(null, new ViewModelNavigator.Pop(route, inclusive));
    }

    @Override
    public final void resetNavigate(ViewModelNavigator viewModelNavigator) {
        // Any value other than the one passed is left alone, so a late reset cannot erase a newer
        // request.
        this._navigatorFlow.compareAndSet(viewModelNavigator, null);
    }
}
