/*
 * Describes a message dialog state: title, body text and two button label functions, an optional
 * one-argument confirm callback, and dismiss callbacks. The constructor stores all seven values as
 * given, and equals, hashCode and toString each cover the seven fields in the same order, so a new
 * field must be added to all of them.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountMessageDialogUiState implements AccountDialogUiState {
    public final Function2 confirmButtonText;
    public final Function2 dismissButtonText;
    /**
     * May be null, as may onDismiss; hashCode null-checks both.
     */
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onDismissRequest;
    public final Function2 text;
    public final Function2 title;

    public AccountMessageDialogUiState(Function2 title, Function2 text, Function2 confirmButtonText, Function2 dismissButtonText, Function1 onConfirm, Function0 onDismiss, Function0 onDismissRequest) {
        this.title = title;
        this.text = text;
        this.confirmButtonText = confirmButtonText;
        this.dismissButtonText = dismissButtonText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onDismissRequest = onDismissRequest;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountMessageDialogUiState)) {
            return false;
        }
        AccountMessageDialogUiState accountMessageDialogUiState = (AccountMessageDialogUiState) obj;
        // Compares the seven fields in order with Intrinsics.areEqual, which counts two nulls as
        // equal, so two states without a confirm callback can still be equal.
        if (Intrinsics.areEqual(this.title, accountMessageDialogUiState.title) && Intrinsics.areEqual(this.text, accountMessageDialogUiState.text) && Intrinsics.areEqual(this.confirmButtonText, accountMessageDialogUiState.confirmButtonText) && Intrinsics.areEqual(this.dismissButtonText, accountMessageDialogUiState.dismissButtonText) && Intrinsics.areEqual(this.onConfirm, accountMessageDialogUiState.onConfirm) && Intrinsics.areEqual(this.onDismiss, accountMessageDialogUiState.onDismiss)) {
            return Intrinsics.areEqual(this.onDismissRequest, accountMessageDialogUiState.onDismissRequest);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title, text, confirmButtonText, dismissButtonText and onDismissRequest are dereferenced
        // without null checks, so a null in any of them throws; onConfirm and onDismiss count as 0
        // when null. For title hash 1, text hash 2 and every other hash 0, the result is 33 * 31^5
        // = 944761983.
        int hashCode = ((((this.title.hashCode() * 31) + this.text.hashCode()) * 31) + this.confirmButtonText.hashCode()) * 31;
        int hashCode2 = (hashCode + this.dismissButtonText.hashCode()) * 31;
        Function1 function1 = this.onConfirm;
        int hashCode3 = (hashCode2 + (function1 != null ? function1.hashCode() : 0)) * 31;
        Function0 function0 = this.onDismiss;
        return this.onDismissRequest.hashCode() + ((hashCode3 + (function0 != null ? function0.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccountMessageDialogUiState(title=" + this.title + ", text=" + this.text + ", confirmButtonText=" + this.confirmButtonText + ", dismissButtonText=" + this.dismissButtonText + ", onConfirm=" + this.onConfirm + ", onDismiss=" + this.onDismiss + ", onDismissRequest=" + this.onDismissRequest + ")";
    }
}
