/*
 * Immutable radio option that pairs an arbitrary, possibly null item with a composable text
 * lambda; equality and hashing cover both.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RadioDialogDataItem {
    public final Object item;
    public final Function2 text;

    public RadioDialogDataItem(Object item, Function2 text) {
        this.item = item;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioDialogDataItem)) {
            return false;
        }
        RadioDialogDataItem radioDialogDataItem = (RadioDialogDataItem) obj;
        return Intrinsics.areEqual(this.item, radioDialogDataItem.item) && Intrinsics.areEqual(this.text, radioDialogDataItem.text);
    }

    @Override
    public final int hashCode() {
        // A null item adds 0, so such an entry hashes to text.hashCode(); otherwise the hash is 31
        // * item hash + text hash. The text must be non-null.
        Object item = this.item;
        return this.text.hashCode() + ((item == null ? 0 : item.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "RadioDialogDataItem(item=" + this.item + ", text=" + this.text + ')';
    }
}
