/*
 * State for a dialog with a title, a list of options and a dismiss-request callback. The
 * constructor resolves defaults from a bit mask and leaves onConfirm and onDismiss null in every
 * instance. equals, hashCode and toString cover all five fields.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.mobile.image.ImageAssetInterceptor$1;

public final class MenuOptionsDialogUiState implements DialogUiState {
    public final Function2 title;
    public final List options;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onDismissRequest;

    // Bits set in i select the default value for the matching parameter.
    public MenuOptionsDialogUiState(Function2 title, List options, Function0 onDismissRequest, int i) {
        Function2 resolvedTitle;
        Function0 resolvedOnDismissRequest;
        // Bit 1 swaps in a shared default title, and only bits 1 and 16 are read. For example, i =
        // 17 takes both defaults, while i = 0 keeps both arguments.
        if ((i & 1) != 0) {
            resolvedTitle = InputDialogUiState$2.INSTANCE$5;
        } else {
            resolvedTitle = title;
        }
        if ((i & 16) != 0) {
            resolvedOnDismissRequest = ImageAssetInterceptor$1.INSTANCE$10;
        } else {
            resolvedOnDismissRequest = onDismissRequest;
        }
        // The check runs after defaults are resolved, so a null argument gets through only when
        // bit 16 is set.
        Intrinsics.checkNotNullParameter(resolvedOnDismissRequest, "onDismissRequest");
        this.title = resolvedTitle;
        this.options = options;
        // Neither callback is a parameter, so both stay null in every instance.
        this.onConfirm = null;
        this.onDismiss = null;
        this.onDismissRequest = resolvedOnDismissRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuOptionsDialogUiState)) {
            return false;
        }
        MenuOptionsDialogUiState menuOptionsDialogUiState = (MenuOptionsDialogUiState) obj;
        return Intrinsics.areEqual(this.title, menuOptionsDialogUiState.title) && Intrinsics.areEqual(this.options, menuOptionsDialogUiState.options) && Intrinsics.areEqual(this.onConfirm, menuOptionsDialogUiState.onConfirm) && Intrinsics.areEqual(this.onDismiss, menuOptionsDialogUiState.onDismiss) && Intrinsics.areEqual(this.onDismissRequest, menuOptionsDialogUiState.onDismissRequest);
    }

    @Override
    public final int hashCode() {
        // Title, options and onDismissRequest must be non-null. The two null callbacks each add 0
        // before the next multiply by 31.
        int titleHash = this.title.hashCode() * 31;
        int optionsHash = (this.options.hashCode() + titleHash) * 31;
        Function1 onConfirm = this.onConfirm;
        int onConfirmHash = (optionsHash + (onConfirm == null ? 0 : onConfirm.hashCode())) * 31;
        Function0 onDismiss = this.onDismiss;
        return this.onDismissRequest.hashCode() + ((onConfirmHash + (onDismiss != null ? onDismiss.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MenuOptionsDialogUiState(title=" + this.title + ", options=" + this.options + ", onConfirm=" + this.onConfirm + ", onDismiss=" + this.onDismiss + ", onDismissRequest=" + this.onDismissRequest + ')';
    }
}
