/*
 * Immutable holder that groups two state flows with five callbacks for a categories screen, so one
 * object can be passed down instead of seven parameters. The flows carry content and loading state
 * to observe, and the UI invokes the Function0 and Function1 fields to request actions; the
 * Function1 ones take one argument. equals, hashCode and toString all cover the seven fields in
 * constructor order, which differs from declaration order.
 */
package org.valnoria.stream.ux.categories;

import unnamed.Outlines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;


public final class CategoriesUiState {
    public final StateFlow collectionDetailContentsFlow;
    public final StateFlow isLoadingVodCategoriesFlow;
    public final Function0 onOpenSearch;
    public final Function1 onOpenCollectionDetail;
    public final Function1 onOpenVideo;
    public final Function1 onOpenGridView;
    public final Function0 onSettingsClicked;

    /**
     * onSettingsClicked comes third here, before onOpenSearch, unlike the field order; both are
     * Function0, so passing them in field order would swap them without a compile error.
     */
    public CategoriesUiState(StateFlow collectionDetailContentsFlow, StateFlow isLoadingVodCategoriesFlow, Function0 onSettingsClicked, Function0 onOpenSearch, Function1 onOpenCollectionDetail, Function1 onOpenVideo, Function1 onOpenGridView) {
        this.collectionDetailContentsFlow = collectionDetailContentsFlow;
        this.isLoadingVodCategoriesFlow = isLoadingVodCategoriesFlow;
        this.onSettingsClicked = onSettingsClicked;
        this.onOpenSearch = onOpenSearch;
        this.onOpenCollectionDetail = onOpenCollectionDetail;
        this.onOpenVideo = onOpenVideo;
        this.onOpenGridView = onOpenGridView;
    }

    @Override
    public final int hashCode() {
        // Starts from collectionDetailContentsFlow's hash times 31, feeds each following field,
        // the running value and 31 into Outlines.hashStep in constructor order, and adds
        // onOpenGridView's hash last; the first and last fields must be non-null.
        return this.onOpenGridView.hashCode() + Outlines.hashStep(this.onOpenVideo, Outlines.hashStep(this.onOpenCollectionDetail, Outlines.hashStep(this.onOpenSearch, Outlines.hashStep(this.onSettingsClicked, Outlines.hashStep(this.isLoadingVodCategoriesFlow, this.collectionDetailContentsFlow.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoriesUiState)) {
            return false;
        }
        CategoriesUiState categoriesUiState = (CategoriesUiState) obj;
        StateFlow collectionDetailContentsFlow = categoriesUiState.collectionDetailContentsFlow;
        // Fields are compared in constructor order with Intrinsics.areEqual, which accepts nulls
        // and otherwise defers to each field's equals; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.collectionDetailContentsFlow, collectionDetailContentsFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoadingVodCategoriesFlow, categoriesUiState.isLoadingVodCategoriesFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onSettingsClicked, categoriesUiState.onSettingsClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onOpenSearch, categoriesUiState.onOpenSearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onOpenCollectionDetail, categoriesUiState.onOpenCollectionDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onOpenVideo, categoriesUiState.onOpenVideo)) {
            return false;
        }
        return Intrinsics.areEqual(this.onOpenGridView, categoriesUiState.onOpenGridView);
    }

    @Override
    public final String toString() {
        return "CategoriesUiState(collectionDetailContentsFlow=" + this.collectionDetailContentsFlow + ", isLoadingVodCategoriesFlow=" + this.isLoadingVodCategoriesFlow + ", onSettingsClicked=" + this.onSettingsClicked + ", onOpenSearch=" + this.onOpenSearch + ", onOpenCollectionDetail=" + this.onOpenCollectionDetail + ", onOpenVideo=" + this.onOpenVideo + ", onOpenGridView=" + this.onOpenGridView + ")";
    }
}
