/*
 * Pairs a menu entry's text function with its click action and gives the pair value equality over
 * both.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountMenuOptionsDialogItem {
    public final Function0 onClick;
    public final Function2 text;

    public AccountMenuOptionsDialogItem(Function2 text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountMenuOptionsDialogItem)) {
            return false;
        }
        AccountMenuOptionsDialogItem accountMenuOptionsDialogItem = (AccountMenuOptionsDialogItem) obj;
        // Equal only when text and onClick each match by Intrinsics.areEqual; text is checked
        // first.
        if (Intrinsics.areEqual(this.text, accountMenuOptionsDialogItem.text)) {
            return Intrinsics.areEqual(this.onClick, accountMenuOptionsDialogItem.onClick);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes text.hashCode() * 31 + onClick.hashCode() with no null checks, so a null field
        // throws here; hashes 2 and 5 give 67.
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccountMenuOptionsDialogItem(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
