/*
 * Bundles two flows, a dialog-state flow and a termination flow, into one immutable value with
 * field-wise equality, hashing and a readable string form.
 */
package org.valnoria.stream.ux.androidtv.main;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class TvMainUiState {
    public final MutableStateFlow dialogUiStateFlow;
    /**
     * Exposed as a read-only StateFlow although the constructor takes a MutableStateFlow, so
     * holders of this object can observe it but cannot emit through this field.
     */
    public final StateFlow terminateAppFlow;

    public TvMainUiState(MutableStateFlow dialogUiStateFlow, MutableStateFlow terminateAppFlow) {
        this.dialogUiStateFlow = dialogUiStateFlow;
        this.terminateAppFlow = terminateAppFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvMainUiState)) {
            return false;
        }
        TvMainUiState tvMainUiState = (TvMainUiState) obj;
        MutableStateFlow dialogUiStateFlow = tvMainUiState.dialogUiStateFlow;
        if (!Intrinsics.areEqual(this.dialogUiStateFlow, dialogUiStateFlow)) {
            return false;
        }
        return Intrinsics.areEqual(this.terminateAppFlow, tvMainUiState.terminateAppFlow);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as dialog * 31 + terminate, so hashes of 2 and 5 give 67; both
        // fields must be non-null because hashCode is called on them directly.
        return this.terminateAppFlow.hashCode() + this.dialogUiStateFlow.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TvMainUiState(dialogUiStateFlow=" + this.dialogUiStateFlow + ", terminateAppFlow=" + this.terminateAppFlow + ")";
    }
}
