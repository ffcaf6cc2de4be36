/*
 * State for a single-choice dialog: an optional set of radio items, a title, two button labels and
 * three callbacks. The constructor fixes both labels to shared defaults and copies the rest
 * unchecked. hashCode and equals cover all seven fields in declaration order.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


import unnamed.Outlines;

public final class RadioDialogUiState implements DialogUiState {
    /**
     * May be null, in which case hashCode starts from 0.
     */
    public final RadioDialogDataItems items;
    public final Function2 title;
    public final Function2 confirmButtonText;
    public final Function2 dismissButtonText;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onDismissRequest;

    public RadioDialogUiState(RadioDialogDataItems items, Function2 title, Function1 onConfirm, Function0 onDismiss, Function0 onDismissRequest) {
        // The button labels are not parameters, so every instance shares these two default
        // instances.
        InputDialogUiState$2 defaultConfirmButtonText = InputDialogUiState$2.INSTANCE$11;
        InputDialogUiState$2 defaultDismissButtonText = InputDialogUiState$2.INSTANCE$12;
        this.items = items;
        this.title = title;
        this.confirmButtonText = defaultConfirmButtonText;
        this.dismissButtonText = defaultDismissButtonText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final int hashCode() {
        RadioDialogDataItems items = this.items;
        // Only items and onDismiss are folded null-safely here. Title, both labels and
        // onDismissRequest are dereferenced and must be non-null, and onConfirm is folded through
        // Outlines.hashStep.
        int itemsHash = (items == null ? 0 : items.hashCode()) * 31;
        int titleHash = (this.title.hashCode() + itemsHash) * 31;
        int confirmHash = (this.confirmButtonText.hashCode() + titleHash) * 31;
        int dismissHash = (this.dismissButtonText.hashCode() + confirmHash) * 31;
        int onConfirmHash = Outlines.hashStep(this.onConfirm, dismissHash, 31);
        Function0 onDismiss = this.onDismiss;
        int onDismissHash = (onConfirmHash + (onDismiss != null ? onDismiss.hashCode() : 0)) * 31;
        return this.onDismissRequest.hashCode() + onDismissHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioDialogUiState)) {
            return false;
        }
        RadioDialogUiState radioDialogUiState = (RadioDialogUiState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so states with null items or callbacks
        // match on those fields.
        return Intrinsics.areEqual(this.items, radioDialogUiState.items) && Intrinsics.areEqual(this.title, radioDialogUiState.title) && Intrinsics.areEqual(this.confirmButtonText, radioDialogUiState.confirmButtonText) && Intrinsics.areEqual(this.dismissButtonText, radioDialogUiState.dismissButtonText) && Intrinsics.areEqual(this.onConfirm, radioDialogUiState.onConfirm) && Intrinsics.areEqual(this.onDismiss, radioDialogUiState.onDismiss) && Intrinsics.areEqual(this.onDismissRequest, radioDialogUiState.onDismissRequest);
    }

    @Override
    public final String toString() {
        return "RadioDialogUiState(items=" + this.items + ", title=" + this.title + ", confirmButtonText=" + this.confirmButtonText + ", dismissButtonText=" + this.dismissButtonText + ", onConfirm=" + this.onConfirm + ", onDismiss=" + this.onDismiss + ", onDismissRequest=" + this.onDismissRequest + ')';
    }
}
