/*
 * Immutable holder for a collection detail screen. It carries three state flows (title, content
 * and loading) and six callbacks the UI invokes to go to settings, a video, another collection,
 * search, a grid view or home. Function1 callbacks take one argument and Function0 ones none.
 * equals, hashCode and toString walk the fields in constructor order, not declaration order, so a
 * new field must be added consistently to all three and to the constructor.
 */
package org.valnoria.stream.ux.categories.collection.detail;

import unnamed.Outlines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;


public final class CollectionDetailUiState {
    public final StateFlow collectionDetailContentFlow;
    /**
     * Declared as a read-only StateFlow although the constructor requires a MutableStateFlow, so
     * code holding this object can observe loading but cannot set it through this field.
     */
    public final StateFlow isLoadingFlow;
    public final Function1 navigateToCollectionDetail;
    public final Function1 navigateToGridView;
    public final Function0 navigateToSearch;
    public final Function0 navigateToSettings;
    public final Function1 navigateToVideoDetail;
    public final Function0 onReturnHomeClicked;
    public final StateFlow titleFlow;

    /**
     * isLoadingFlow is taken as a writable MutableStateFlow while the other flows are read-only;
     * arguments follow this order, not the field declaration order.
     */
    public CollectionDetailUiState(StateFlow titleFlow, StateFlow collectionDetailContentFlow, MutableStateFlow isLoadingFlow, Function0 navigateToSettings, Function1 navigateToVideoDetail, Function1 navigateToCollectionDetail, Function0 navigateToSearch, Function1 navigateToGridView, Function0 onReturnHomeClicked) {
        this.titleFlow = titleFlow;
        this.collectionDetailContentFlow = collectionDetailContentFlow;
        this.isLoadingFlow = isLoadingFlow;
        this.navigateToSettings = navigateToSettings;
        this.navigateToVideoDetail = navigateToVideoDetail;
        this.navigateToCollectionDetail = navigateToCollectionDetail;
        this.navigateToSearch = navigateToSearch;
        this.navigateToGridView = navigateToGridView;
        this.onReturnHomeClicked = onReturnHomeClicked;
    }

    @Override
    public final int hashCode() {
        // Starts from titleFlow's hash times 31, feeds each following field, the running value and
        // 31 into Outlines.hashStep in constructor order, then adds onReturnHomeClicked's hash;
        // those two fields must be non-null since hashCode is called on them directly.
        return this.onReturnHomeClicked.hashCode() + Outlines.hashStep(this.navigateToGridView, Outlines.hashStep(this.navigateToSearch, Outlines.hashStep(this.navigateToCollectionDetail, Outlines.hashStep(this.navigateToVideoDetail, Outlines.hashStep(this.navigateToSettings, Outlines.hashStep(this.isLoadingFlow, Outlines.hashStep(this.collectionDetailContentFlow, this.titleFlow.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only CollectionDetailUiState instances pass this check and a
        // different type returns false.
        if (!(obj instanceof CollectionDetailUiState)) {
            return false;
        }
        CollectionDetailUiState collectionDetailUiState = (CollectionDetailUiState) obj;
        StateFlow titleFlow = collectionDetailUiState.titleFlow;
        // Each field is compared with Intrinsics.areEqual, which handles nulls and otherwise calls
        // equals, so two states match only when every flow and callback compares equal; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.titleFlow, titleFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionDetailContentFlow, collectionDetailUiState.collectionDetailContentFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoadingFlow, collectionDetailUiState.isLoadingFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToSettings, collectionDetailUiState.navigateToSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToVideoDetail, collectionDetailUiState.navigateToVideoDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToCollectionDetail, collectionDetailUiState.navigateToCollectionDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToSearch, collectionDetailUiState.navigateToSearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToGridView, collectionDetailUiState.navigateToGridView)) {
            return false;
        }
        return Intrinsics.areEqual(this.onReturnHomeClicked, collectionDetailUiState.onReturnHomeClicked);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order by calling toString on each flow and callback.
        return "CollectionDetailUiState(titleFlow=" + this.titleFlow + ", collectionDetailContentFlow=" + this.collectionDetailContentFlow + ", isLoadingFlow=" + this.isLoadingFlow + ", navigateToSettings=" + this.navigateToSettings + ", navigateToVideoDetail=" + this.navigateToVideoDetail + ", navigateToCollectionDetail=" + this.navigateToCollectionDetail + ", navigateToSearch=" + this.navigateToSearch + ", navigateToGridView=" + this.navigateToGridView + ", onReturnHomeClicked=" + this.onReturnHomeClicked + ")";
    }
}
