/*
 * Bundles two state flows and a refresh callback into one value object with value-based equals,
 * hashCode and toString. The constructor takes the refreshing flow as a MutableStateFlow but
 * stores it in a StateFlow field, so readers of this object see only the read-only type.
 */
package org.valnoria.stream.ux.settings.dev.remoteconfig;

import unnamed.Outlines;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigUiState {
    public final StateFlow configValuesFlow;
    public final StateFlow isRefreshingFlow;
    public final Function0 onRefresh;

    public RemoteConfigUiState(StateFlow configValuesFlow, MutableStateFlow isRefreshingFlow, Function0 onRefresh) {
        this.configValuesFlow = configValuesFlow;
        this.isRefreshingFlow = isRefreshingFlow;
        this.onRefresh = onRefresh;
    }

    /**
     * Folds the three field hashes together in declaration order with multiplier 31, using the
     * same fields as equals so equal states hash alike.
     */
    public final int hashCode() {
        int configValuesHash = this.configValuesFlow.hashCode() * 31;
        int isRefreshingHash = Outlines.hashStep(this.isRefreshingFlow, configValuesHash, 31);
        return this.onRefresh.hashCode() + isRefreshingHash;
    }

    /**
     * Compares the three fields in order with null-safe equality and stops at the first mismatch;
     * two states holding the same flow and callback objects are equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteConfigUiState)) {
            return false;
        }

        RemoteConfigUiState state = (RemoteConfigUiState) o;
        StateFlow configValuesFlow = state.configValuesFlow;
        if (!Intrinsics.areEqual(this.configValuesFlow, configValuesFlow)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.isRefreshingFlow, state.isRefreshingFlow)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.onRefresh, state.onRefresh)) {
            return false;
        }

        return true;
    }

    public final String toString() {
        return "RemoteConfigUiState(configValuesFlow=" + this.configValuesFlow + ", isRefreshingFlow=" + this.isRefreshingFlow + ", onRefresh=" + this.onRefresh + ")";
    }
}
