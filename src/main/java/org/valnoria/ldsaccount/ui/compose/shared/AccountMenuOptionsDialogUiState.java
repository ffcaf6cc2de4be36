/*
 * Describes a menu dialog state: a list of option items plus dismiss callbacks, with a fixed title
 * and no confirm action. equals, hashCode and toString cover title, options, onConfirm, onDismiss
 * and onDismissRequest in that order.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

public final class AccountMenuOptionsDialogUiState implements AccountDialogUiState {
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onDismissRequest;
    public final List options;
    public final Function2 title;

    public AccountMenuOptionsDialogUiState(List options, Function0 onDismiss, Function0 onDismissRequest) {
        // The title is not a parameter; every instance gets InputDialogUiState$2.INSTANCE$5.
        this.title = InputDialogUiState$2.INSTANCE$5;
        this.options = options;
        // onConfirm is always null from this constructor, though hashCode still null-checks it.
        this.onConfirm = null;
        this.onDismiss = onDismiss;
        this.onDismissRequest = onDismissRequest;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountMenuOptionsDialogUiState)) {
            return false;
        }
        AccountMenuOptionsDialogUiState accountMenuOptionsDialogUiState = (AccountMenuOptionsDialogUiState) obj;
        // All five fields must match by Intrinsics.areEqual; evaluation stops at the first
        // mismatch.
        if (Intrinsics.areEqual(this.title, accountMenuOptionsDialogUiState.title) && Intrinsics.areEqual(this.options, accountMenuOptionsDialogUiState.options) && Intrinsics.areEqual(this.onConfirm, accountMenuOptionsDialogUiState.onConfirm) && Intrinsics.areEqual(this.onDismiss, accountMenuOptionsDialogUiState.onDismiss)) {
            return Intrinsics.areEqual(this.onDismissRequest, accountMenuOptionsDialogUiState.onDismissRequest);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the five fields with multiplier 31; onConfirm and onDismiss add 0 when null, while
        // title, options and onDismissRequest are dereferenced and must be non-null. With
        // onConfirm null, hashCode2 is just hashCode * 31.
        int hashCode = (this.options.hashCode() + (this.title.hashCode() * 31)) * 31;
        Function1 function1 = this.onConfirm;
        int hashCode2 = (hashCode + (function1 == null ? 0 : function1.hashCode())) * 31;
        Function0 function0 = this.onDismiss;
        return this.onDismissRequest.hashCode() + ((hashCode2 + (function0 != null ? function0.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccountMenuOptionsDialogUiState(title=" + this.title + ", options=" + this.options + ", onConfirm=" + this.onConfirm + ", onDismiss=" + this.onDismiss + ", onDismissRequest=" + this.onDismissRequest + ")";
    }
}
