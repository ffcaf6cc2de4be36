/*
 * View model for the collection grid. It reads the collection id and language from saved
 * navigation arguments and turns the id into a content StateFlow. It bundles that flow with four
 * navigation callbacks into one CollectionDetailGridUiState, built once in the constructor.
 * Navigation requests are forwarded to a single ViewModelNavImpl, whose navigatorFlow the screen
 * observes.
 */
package org.valnoria.stream.ux.categories.collection.grid;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import unnamed.PageFetcher$flow$1$2$1;
import unnamed.Pager$flow$1;

import kotlinx.coroutines.flow.FlowKt;

import org.valnoria.mobile.ext.FlowExtKt;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.FlowKt__ZipKt$combine$1$1;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import org.valnoria.mobile.navigation.ViewModelNav;
import org.valnoria.mobile.navigation.ViewModelNavImpl;
import org.valnoria.mobile.navigation.ViewModelNavigator;
import org.valnoria.stream.model.repository.vod.VodRepository;
import org.valnoria.stream.ui.LifeCycleViewModel;

public final class CollectionDetailGridViewModel extends LifeCycleViewModel implements ViewModelNav {
    /**
     * One delegate per view model; every navigation method below forwards to it, so all requests
     * leave through its navigatorFlow.
     */
    public final ViewModelNavImpl navDelegate = new ViewModelNavImpl();
    public final StateFlow language;
    public final CollectionDetailGridUiState uiState;
    public final VodRepository vodRepository;

    public CollectionDetailGridViewModel(SavedStateHandle savedStateHandle, final CoroutineDispatcher flowOnDispatcher, VodRepository vodRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(flowOnDispatcher, "flowOnDispatcher");
        Intrinsics.checkNotNullParameter(vodRepository, "vodRepository");
        this.vodRepository = vodRepository;
        // These keys must match the argument names in CollectionDetailGridRoute. The initial
        // value given here is null, and the pipeline below filters out null ids before any work
        // starts.
        final StateFlow collectionId = savedStateHandle.getStateFlow("collection_id", null);
        // Kept as a StateFlow so later reads see the current "lang" argument; it holds null while
        // none is set.
        this.language = savedStateHandle.getStateFlow("lang", null);
        // Null ids are dropped and repeats of the same id are skipped, so a load starts only for a
        // new non-null id. transformLatest cancels the previous load when the id changes, and the
        // upstream runs on flowOnDispatcher. The result is held as a StateFlow in the view model
        // scope, with null passed as the helper's last argument.
        final StateFlow collectionDetailContentFlowStateFlow = FlowExtKt.stateInDefault(FlowKt.flowOn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.filterNotNull(collectionId)), new FlowKt__ZipKt$combine$1$1(null, this, 7)), flowOnDispatcher), ViewModelKt.getViewModelScope(this), null);
        // The four callbacks are created once and kept for the life of the view model, so the UI
        // state holds the same references throughout.
        final PageFetcher$flow$1$2$1 navigateToSettings = new PageFetcher$flow$1$2$1(this, 11);
        final Pager$flow$1 navigateToVideoDetail = new Pager$flow$1(this, 12);
        final Pager$flow$1 navigateToCollectionDetail = new Pager$flow$1(this, 13);
        final PageFetcher$flow$1$2$1 navigateToSearch = new PageFetcher$flow$1$2$1(this, 12);
        this.uiState = new CollectionDetailGridUiState(collectionDetailContentFlowStateFlow, navigateToSettings, navigateToVideoDetail, navigateToCollectionDetail, navigateToSearch);
    }

    @Override
    public final StateFlow getNavigatorFlow() {
        return this.navDelegate.navigatorFlow;
    }

    /**
     * Unlike its neighbours this is not an interface override; the route is checked non-null and
     * handed on unchanged with the clear-back-stack flag.
     */
    public final void navigate(String route, boolean clearBackStack) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.navDelegate.navigate(route, clearBackStack);
    }

    @Override
    public final void navigate(Intent intent, Bundle options, boolean popBackStack) {
        this.navDelegate.navigate(intent, options, popBackStack);
    }

    @Override
    public final void navigateUp() {
        this.navDelegate.navigateUp();
    }

    @Override
    public final void popBackStack(String route, boolean inclusive) {
        this.navDelegate.popBackStack(route, inclusive);
    }

    @Override
    public final void resetNavigate(ViewModelNavigator viewModelNavigator) {
        Intrinsics.checkNotNullParameter(viewModelNavigator, "viewModelNavigator");
        this.navDelegate.resetNavigate(viewModelNavigator);
    }
}
