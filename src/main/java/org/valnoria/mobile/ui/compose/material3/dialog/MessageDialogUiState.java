/*
 * State for a message dialog: a title, a text, an icon, two button labels and three callbacks. The
 * constructor fills each field from its argument or, when the matching mask bit is set, from a
 * shared default, and the icon is always null. equals compares all eight fields null-safely, and
 * hashCode folds them in declaration order with factor 31.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.mobile.image.ImageAssetInterceptor$1;
import org.valnoria.stream.inject.AppModule$provideJson$1;

public final class MessageDialogUiState implements DialogUiState {
    public final Function2 title;
    public final Function2 text;
    public final Function2 icon;
    public final Function2 confirmButtonText;
    public final Function2 dismissButtonText;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onDismissRequest;

    // Bits set in i select the default value for the matching parameter.
    public MessageDialogUiState(Function2 title, Function2 text, Function2 confirmButtonText, Function2 dismissButtonText, Function1 onConfirm, Function0 onDismiss, Function0 onDismissRequest, int i) {
        Function2 resolvedTitle;
        Function2 resolvedText;
        Function2 resolvedConfirmButtonText;
        Function2 resolvedDismissButtonText;
        Function1 resolvedOnConfirm;
        Function0 resolvedOnDismiss;
        Function0 resolvedOnDismissRequest;
        // Mask bits map to parameters as follows: 1 title, 2 text, 8 confirm label, 16 dismiss
        // label, 32 onConfirm, 64 onDismiss and 128 onDismissRequest. Bit 4 is not read. For
        // example, i = 96 keeps the given texts but takes the default confirm handler and a null
        // onDismiss.
        if ((i & 1) != 0) {
            resolvedTitle = InputDialogUiState$2.INSTANCE$6;
        } else {
            resolvedTitle = title;
        }
        if ((i & 2) != 0) {
            resolvedText = InputDialogUiState$2.INSTANCE$7;
        } else {
            resolvedText = text;
        }
        if ((i & 8) != 0) {
            resolvedConfirmButtonText = InputDialogUiState$2.INSTANCE$8;
        } else {
            resolvedConfirmButtonText = confirmButtonText;
        }
        if ((i & 16) != 0) {
            resolvedDismissButtonText = InputDialogUiState$2.INSTANCE$9;
        } else {
            resolvedDismissButtonText = dismissButtonText;
        }
        if ((i & 32) != 0) {
            resolvedOnConfirm = AppModule$provideJson$1.INSTANCE$12;
        } else {
            resolvedOnConfirm = onConfirm;
        }
        if ((i & 64) != 0) {
            // Bit 64 yields null rather than a shared instance. Both equals and hashCode accept a
            // null here.
            resolvedOnDismiss = null;
        } else {
            resolvedOnDismiss = onDismiss;
        }
        if ((i & 128) != 0) {
            resolvedOnDismissRequest = ImageAssetInterceptor$1.INSTANCE$11;
        } else {
            resolvedOnDismissRequest = onDismissRequest;
        }
        // Only these two are checked, and only after defaults apply. Title, text and
        // confirmButtonText are not checked here, yet hashCode requires them to be non-null.
        Intrinsics.checkNotNullParameter(resolvedDismissButtonText, "dismissButtonText");
        Intrinsics.checkNotNullParameter(resolvedOnDismissRequest, "onDismissRequest");
        this.title = resolvedTitle;
        this.text = resolvedText;
        // No parameter feeds the icon, so it is null in every instance built here.
        this.icon = null;
        this.confirmButtonText = resolvedConfirmButtonText;
        this.dismissButtonText = resolvedDismissButtonText;
        this.onConfirm = resolvedOnConfirm;
        this.onDismiss = resolvedOnDismiss;
        this.onDismissRequest = resolvedOnDismissRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDialogUiState)) {
            return false;
        }
        MessageDialogUiState messageDialogUiState = (MessageDialogUiState) obj;
        return Intrinsics.areEqual(this.title, messageDialogUiState.title) && Intrinsics.areEqual(this.text, messageDialogUiState.text) && Intrinsics.areEqual(this.icon, messageDialogUiState.icon) && Intrinsics.areEqual(this.confirmButtonText, messageDialogUiState.confirmButtonText) && Intrinsics.areEqual(this.dismissButtonText, messageDialogUiState.dismissButtonText) && Intrinsics.areEqual(this.onConfirm, messageDialogUiState.onConfirm) && Intrinsics.areEqual(this.onDismiss, messageDialogUiState.onDismiss) && Intrinsics.areEqual(this.onDismissRequest, messageDialogUiState.onDismissRequest);
    }

    @Override
    public final int hashCode() {
        // A null icon, onConfirm or onDismiss contributes 0. Every other field is dereferenced and
        // must be non-null. The fold runs in field order, so swapping two labels changes the
        // result.
        int titleHash = this.title.hashCode() * 31;
        int textHash = (this.text.hashCode() + titleHash) * 31;
        Function2 icon = this.icon;
        int buttonsHash = (this.dismissButtonText.hashCode() + ((this.confirmButtonText.hashCode() + ((textHash + (icon == null ? 0 : icon.hashCode())) * 31)) * 31)) * 31;
        Function1 onConfirm = this.onConfirm;
        int onConfirmHash = (buttonsHash + (onConfirm == null ? 0 : onConfirm.hashCode())) * 31;
        Function0 onDismiss = this.onDismiss;
        return this.onDismissRequest.hashCode() + ((onConfirmHash + (onDismiss != null ? onDismiss.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MessageDialogUiState(title=" + this.title + ", text=" + this.text + ", icon=" + this.icon + ", confirmButtonText=" + this.confirmButtonText + ", dismissButtonText=" + this.dismissButtonText + ", onConfirm=" + this.onConfirm + ", onDismiss=" + this.onDismiss + ", onDismissRequest=" + this.onDismissRequest + ')';
    }
}
