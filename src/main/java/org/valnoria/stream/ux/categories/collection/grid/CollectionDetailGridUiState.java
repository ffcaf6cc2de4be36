/*
 * Immutable holder for everything the collection grid screen needs: one StateFlow of content plus
 * four navigation callbacks, two taking one argument and two taking none. Equality, hashing and
 * text form use all five fields, so two states match only when every field matches.
 */
package org.valnoria.stream.ux.categories.collection.grid;

import unnamed.PageFetcher$flow$1$2$1;
import unnamed.Pager$flow$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionDetailGridUiState {
    /**
     * Content stream for the screen; the view model fills it from a pipeline keyed on the
     * collection id.
     */
    public final StateFlow collectionDetailContentFlow;
    public final Function1 navigateToCollectionDetail;
    public final Function0 navigateToSearch;
    public final Function0 navigateToSettings;
    public final Function1 navigateToVideoDetail;

    /**
     * The arguments come in a different order from the field declarations: content, then settings,
     * video detail, collection detail and search. Callers must pass them in this order. The
     * narrower parameter types are stored as plain Function0 and Function1.
     */
    public CollectionDetailGridUiState(StateFlow collectionDetailContentFlow, PageFetcher$flow$1$2$1 navigateToSettings, Pager$flow$1 navigateToVideoDetail, Pager$flow$1 navigateToCollectionDetail, PageFetcher$flow$1$2$1 navigateToSearch) {
        super();
        this.collectionDetailContentFlow = collectionDetailContentFlow;
        this.navigateToSettings = navigateToSettings;
        this.navigateToVideoDetail = navigateToVideoDetail;
        this.navigateToCollectionDetail = navigateToCollectionDetail;
        this.navigateToSearch = navigateToSearch;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every field directly, so each field must be non-null here; the fold by
        // 31 makes the result depend on field order.
        return (((this.collectionDetailContentFlow.hashCode() * 31 + this.navigateToSettings.hashCode()) * 31 + this.navigateToVideoDetail.hashCode()) * 31 + this.navigateToCollectionDetail.hashCode()) * 31 + this.navigateToSearch.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollectionDetailGridUiState)) {
            return false;
        }
        CollectionDetailGridUiState other = (CollectionDetailGridUiState) o;
        // Callbacks are compared through their own equals, so two states built around different
        // callback objects compare unequal unless those objects' classes define equality
        // otherwise.
        if (!Intrinsics.areEqual(this.collectionDetailContentFlow, other.collectionDetailContentFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToSettings, other.navigateToSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToVideoDetail, other.navigateToVideoDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToCollectionDetail, other.navigateToCollectionDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToSearch, other.navigateToSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CollectionDetailGridUiState(collectionDetailContentFlow=" + this.collectionDetailContentFlow + ", navigateToSettings=" + this.navigateToSettings + ", navigateToVideoDetail=" + this.navigateToVideoDetail + ", navigateToCollectionDetail=" + this.navigateToCollectionDetail + ", navigateToSearch=" + this.navigateToSearch + ')';
    }
}
