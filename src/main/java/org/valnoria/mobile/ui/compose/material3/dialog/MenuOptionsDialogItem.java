/*
 * Immutable menu entry that pairs a composable text lambda with a click callback; equality and
 * hashing use both.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MenuOptionsDialogItem {
    public final Function2 text;
    public final Function0 onClick;

    public MenuOptionsDialogItem(Function2 text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuOptionsDialogItem)) {
            return false;
        }
        MenuOptionsDialogItem menuOptionsDialogItem = (MenuOptionsDialogItem) obj;
        return Intrinsics.areEqual(this.text, menuOptionsDialogItem.text) && Intrinsics.areEqual(this.onClick, menuOptionsDialogItem.onClick);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * text hash + onClick hash, so both fields must be non-null. The
        // constructor does not enforce this.
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MenuOptionsDialogItem(text=" + this.text + ", onClick=" + this.onClick + ')';
    }
}
