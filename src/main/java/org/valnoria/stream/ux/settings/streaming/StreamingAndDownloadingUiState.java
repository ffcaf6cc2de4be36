/*
 * Carries the state and actions for a streaming and downloading settings screen: four flows for
 * the Wi-Fi-only and cellular-warning toggles of streaming and downloading, one update callback
 * per flow, and a callback to navigate up. The object holds no logic beyond storing these
 * references, and the code that receives it reads the flows and invokes the callbacks. Equality,
 * hashing and toString are value-based over all nine fields.
 */
package org.valnoria.stream.ux.settings.streaming;

import unnamed.Outlines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;



public final class StreamingAndDownloadingUiState {
    /**
     * Declared first but passed last to the constructor, so construction calls must list it after
     * the four update callbacks.
     */
    public final Function0 navigateUp;
    /**
     * Each of the four flows pairs with the update callback of the same subject declared below.
     */
    public final StateFlow isStreamOverWifiOnlyEnabledFlow;
    public final StateFlow isCellularStreamingWarningEnabledFlow;
    public final StateFlow isDownloadOverWifiOnlyEnabledFlow;
    public final StateFlow isCellularDownloadWarningEnabledFlow;
    /**
     * Each callback receives the new Boolean value; the constructor types them as
     * Function1<Boolean, Unit>, while the fields keep the raw type.
     */
    public final Function1 updateStreamOverWifiOnlyRestriction;
    public final Function1 updateCellularStreamingWarning;
    public final Function1 updateDownloadOverWifiOnlyRestriction;
    public final Function1 updateCellularDownloadWarning;

    /**
     * The order is four flows, then the four update callbacks in the same subject order, then
     * navigateUp; swapping two arguments of the same type still compiles, so callers must keep
     * this order.
     */
    public StreamingAndDownloadingUiState(StateFlow isStreamOverWifiOnlyEnabledFlow, StateFlow isCellularStreamingWarningEnabledFlow, StateFlow isDownloadOverWifiOnlyEnabledFlow, StateFlow isCellularDownloadWarningEnabledFlow, Function1<Boolean, Unit> updateStreamOverWifiOnlyRestriction, Function1<Boolean, Unit> updateCellularStreamingWarning, Function1<Boolean, Unit> updateDownloadOverWifiOnlyRestriction, Function1<Boolean, Unit> updateCellularDownloadWarning, Function0 navigateUp) {
        this.isStreamOverWifiOnlyEnabledFlow = isStreamOverWifiOnlyEnabledFlow;
        this.isCellularStreamingWarningEnabledFlow = isCellularStreamingWarningEnabledFlow;
        this.isDownloadOverWifiOnlyEnabledFlow = isDownloadOverWifiOnlyEnabledFlow;
        this.isCellularDownloadWarningEnabledFlow = isCellularDownloadWarningEnabledFlow;
        this.updateStreamOverWifiOnlyRestriction = updateStreamOverWifiOnlyRestriction;
        this.updateCellularStreamingWarning = updateCellularStreamingWarning;
        this.updateDownloadOverWifiOnlyRestriction = updateDownloadOverWifiOnlyRestriction;
        this.updateCellularDownloadWarning = updateCellularDownloadWarning;
        this.navigateUp = navigateUp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamingAndDownloadingUiState)) {
            return false;
        }
        StreamingAndDownloadingUiState streamingAndDownloadingUiState = (StreamingAndDownloadingUiState) other;
        // Compares all nine fields with Kotlin's null-tolerant equality in constructor order and
        // stops at the first mismatch; the flows are compared as objects, not by their current
        // values.
        return Intrinsics.areEqual(this.isStreamOverWifiOnlyEnabledFlow, streamingAndDownloadingUiState.isStreamOverWifiOnlyEnabledFlow) && Intrinsics.areEqual(this.isCellularStreamingWarningEnabledFlow, streamingAndDownloadingUiState.isCellularStreamingWarningEnabledFlow) && Intrinsics.areEqual(this.isDownloadOverWifiOnlyEnabledFlow, streamingAndDownloadingUiState.isDownloadOverWifiOnlyEnabledFlow) && Intrinsics.areEqual(this.isCellularDownloadWarningEnabledFlow, streamingAndDownloadingUiState.isCellularDownloadWarningEnabledFlow) && Intrinsics.areEqual(this.updateStreamOverWifiOnlyRestriction, streamingAndDownloadingUiState.updateStreamOverWifiOnlyRestriction) && Intrinsics.areEqual(this.updateCellularStreamingWarning, streamingAndDownloadingUiState.updateCellularStreamingWarning) && Intrinsics.areEqual(this.updateDownloadOverWifiOnlyRestriction, streamingAndDownloadingUiState.updateDownloadOverWifiOnlyRestriction) && Intrinsics.areEqual(this.updateCellularDownloadWarning, streamingAndDownloadingUiState.updateCellularDownloadWarning) && Intrinsics.areEqual(this.navigateUp, streamingAndDownloadingUiState.navigateUp);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the stream-over-Wi-Fi flow's hash times 31 and folds in the cellular
        // streaming warning flow through Outlines.hashStep with multiplier 31.
        int result = Outlines.hashStep(this.isCellularStreamingWarningEnabledFlow, this.isStreamOverWifiOnlyEnabledFlow.hashCode() * 31, 31);
        // Each later step takes the running result and the next field in constructor order, so
        // reordering these lines changes the hash values, though they still agree with equals.
        result = Outlines.hashStep(this.isDownloadOverWifiOnlyEnabledFlow, result, 31);
        result = Outlines.hashStep(this.isCellularDownloadWarningEnabledFlow, result, 31);
        result = Outlines.hashStep(this.updateStreamOverWifiOnlyRestriction, result, 31);
        result = Outlines.hashStep(this.updateCellularStreamingWarning, result, 31);
        result = Outlines.hashStep(this.updateDownloadOverWifiOnlyRestriction, result, 31);
        result = Outlines.hashStep(this.updateCellularDownloadWarning, result, 31);
        // navigateUp is added at the end without being folded, and like the seed field it is
        // dereferenced directly, so a null there throws when hashing.
        return this.navigateUp.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, as equals and hashCode do, not in declaration
        // order, where navigateUp comes first.
        return "StreamingAndDownloadingUiState(isStreamOverWifiOnlyEnabledFlow=" + this.isStreamOverWifiOnlyEnabledFlow + ", isCellularStreamingWarningEnabledFlow=" + this.isCellularStreamingWarningEnabledFlow + ", isDownloadOverWifiOnlyEnabledFlow=" + this.isDownloadOverWifiOnlyEnabledFlow + ", isCellularDownloadWarningEnabledFlow=" + this.isCellularDownloadWarningEnabledFlow + ", updateStreamOverWifiOnlyRestriction=" + this.updateStreamOverWifiOnlyRestriction + ", updateCellularStreamingWarning=" + this.updateCellularStreamingWarning + ", updateDownloadOverWifiOnlyRestriction=" + this.updateDownloadOverWifiOnlyRestriction + ", updateCellularDownloadWarning=" + this.updateCellularDownloadWarning + ", navigateUp=" + this.navigateUp + ")";
    }
}
