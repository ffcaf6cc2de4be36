/*
 * Immutable radio list state: the option list and the currently selected item. The selection may
 * be null and is not checked against the list.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RadioDialogDataItems {
    public final List items;
    public final Object selectedItem;

    public RadioDialogDataItems(ArrayList items, Object selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioDialogDataItems)) {
            return false;
        }
        RadioDialogDataItems radioDialogDataItems = (RadioDialogDataItems) obj;
        // Lists compare element by element under the List contract, so order matters and each
        // RadioDialogDataItem's equals decides whether two entries match.
        return Intrinsics.areEqual(this.items, radioDialogDataItems.items) && Intrinsics.areEqual(this.selectedItem, radioDialogDataItems.selectedItem);
    }

    @Override
    public final int hashCode() {
        // The list must be non-null. A null selection adds 0, which leaves 31 * list hash.
        int itemsHash = this.items.hashCode() * 31;
        Object selectedItem = this.selectedItem;
        return itemsHash + (selectedItem == null ? 0 : selectedItem.hashCode());
    }

    @Override
    public final String toString() {
        return "RadioDialogDataItems(items=" + this.items + ", selectedItem=" + this.selectedItem + ')';
    }
}
