/*
 * Immutable bundle of everything the home screen binds to. It holds seven StateFlows to observe
 * (hero items, live and upcoming events, recent events, collections, loading and refreshing flags,
 * and a carousel auto-scroll trigger) and thirteen callbacks for formatting, refresh, search,
 * settings and navigation. Nothing here computes anything; whoever constructs it decides what each
 * flow emits and what each callback does. equals, hashCode and toString each walk all twenty
 * fields.
 */
package org.valnoria.stream.ux.home;

import unnamed.Outlines;
import unnamed.PageFetcher$flow$1$2$1;
import unnamed.Pager$flow$1;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;


/**
 * Declared final with public final fields, so a changed state means a new instance rather than
 * mutation. The StateFlows inside are what change over time.
 */
public final class HomeUiState {
    public final StateFlow carouselAutoScrollTrigger;
    public final Function1 formatDateTime;
    public final Function1 formatDateYear;
    public final Function1 formatTime;
    public final StateFlow heroListEventsAndVideosFlow;
    public final StateFlow homeCollectionsFlow;
    public final Function1 openLocalEventDetail;
    public final Function1 navigateToVideoDetail;
    public final Function1 onOpenGridView;
    public final Function1 openBroadCastDetail;
    public final Function0 navigateToTvCategories;
    public final StateFlow isLoadingEventsFlow;
    public final StateFlow isRefreshingFlow;
    public final StateFlow liveAndUpcomingEventsFlow;
    public final Function0 onPullToRefreshContent;
    public final Function0 onSearchClicked;
    public final Function0 onSettingsClicked;
    public final Function0 onViewAllRecent;
    public final Function0 onViewAllUpcoming;
    public final StateFlow recentEventsFlow;

    /**
     * Twenty positional parameters, several sharing Function0 or Function1, in an order unlike the
     * field declarations. formatDateTime, formatTime and formatDateYear, or onViewAllUpcoming and
     * onViewAllRecent, can be swapped at a call site without any compile error, so match arguments
     * carefully here.
     */
    public HomeUiState(StateFlow heroListEventsAndVideosFlow, StateFlow liveAndUpcomingEventsFlow, StateFlow recentEventsFlow, StateFlow homeCollectionsFlow, StateFlow isLoadingEventsFlow, StateFlow isRefreshingFlow, StateFlow carouselAutoScrollTrigger, Function0 onPullToRefreshContent, Function0 onSettingsClicked, Function0 onSearchClicked, Function1 formatDateTime, Function1 formatTime, Function1 formatDateYear, Function1 openBroadCastDetail, Function1 openLocalEventDetail, Function0 onViewAllUpcoming, Function0 onViewAllRecent, Function1 onOpenGridView, Function1 navigateToVideoDetail, Function0 navigateToTvCategories) {
        this.heroListEventsAndVideosFlow = heroListEventsAndVideosFlow;
        this.liveAndUpcomingEventsFlow = liveAndUpcomingEventsFlow;
        this.recentEventsFlow = recentEventsFlow;
        this.homeCollectionsFlow = homeCollectionsFlow;
        this.isLoadingEventsFlow = isLoadingEventsFlow;
        this.isRefreshingFlow = isRefreshingFlow;
        this.carouselAutoScrollTrigger = carouselAutoScrollTrigger;
        this.onPullToRefreshContent = onPullToRefreshContent;
        this.onSettingsClicked = onSettingsClicked;
        this.onSearchClicked = onSearchClicked;
        this.formatDateTime = formatDateTime;
        this.formatTime = formatTime;
        this.formatDateYear = formatDateYear;
        this.openBroadCastDetail = openBroadCastDetail;
        this.openLocalEventDetail = openLocalEventDetail;
        this.onViewAllUpcoming = onViewAllUpcoming;
        this.onViewAllRecent = onViewAllRecent;
        this.onOpenGridView = onOpenGridView;
        this.navigateToVideoDetail = navigateToVideoDetail;
        this.navigateToTvCategories = navigateToTvCategories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) other;
        // Compares field by field with Intrinsics.areEqual in constructor order, stopping at the
        // first mismatch. For flows and function objects that keep Object's equals, this means
        // identical instances, so two separately built states holding fresh lambdas are unequal.
        return Intrinsics.areEqual(this.heroListEventsAndVideosFlow, homeUiState.heroListEventsAndVideosFlow) && Intrinsics.areEqual(this.liveAndUpcomingEventsFlow, homeUiState.liveAndUpcomingEventsFlow) && Intrinsics.areEqual(this.recentEventsFlow, homeUiState.recentEventsFlow) && Intrinsics.areEqual(this.homeCollectionsFlow, homeUiState.homeCollectionsFlow) && Intrinsics.areEqual(this.isLoadingEventsFlow, homeUiState.isLoadingEventsFlow) && Intrinsics.areEqual(this.isRefreshingFlow, homeUiState.isRefreshingFlow) && Intrinsics.areEqual(this.carouselAutoScrollTrigger, homeUiState.carouselAutoScrollTrigger) && Intrinsics.areEqual(this.onPullToRefreshContent, homeUiState.onPullToRefreshContent) && Intrinsics.areEqual(this.onSettingsClicked, homeUiState.onSettingsClicked) && Intrinsics.areEqual(this.onSearchClicked, homeUiState.onSearchClicked) && Intrinsics.areEqual(this.formatDateTime, homeUiState.formatDateTime) && Intrinsics.areEqual(this.formatTime, homeUiState.formatTime) && Intrinsics.areEqual(this.formatDateYear, homeUiState.formatDateYear) && Intrinsics.areEqual(this.openBroadCastDetail, homeUiState.openBroadCastDetail) && Intrinsics.areEqual(this.openLocalEventDetail, homeUiState.openLocalEventDetail) && Intrinsics.areEqual(this.onViewAllUpcoming, homeUiState.onViewAllUpcoming) && Intrinsics.areEqual(this.onViewAllRecent, homeUiState.onViewAllRecent) && Intrinsics.areEqual(this.onOpenGridView, homeUiState.onOpenGridView) && Intrinsics.areEqual(this.navigateToVideoDetail, homeUiState.navigateToVideoDetail) && Intrinsics.areEqual(this.navigateToTvCategories, homeUiState.navigateToTvCategories);
    }

    @Override
    public final int hashCode() {
        // heroListEventsAndVideosFlow seeds the hash and navigateToTvCategories is added last,
        // both through a direct hashCode call, so neither may be null. The eighteen fields between
        // them are passed to Outlines.hashStep in constructor order, with each nested call
        // wrapping the previous result.
        return this.navigateToTvCategories.hashCode() + Outlines.hashStep(this.navigateToVideoDetail, Outlines.hashStep(this.onOpenGridView, Outlines.hashStep(this.onViewAllRecent, Outlines.hashStep(this.onViewAllUpcoming, Outlines.hashStep(this.openLocalEventDetail, Outlines.hashStep(this.openBroadCastDetail, Outlines.hashStep(this.formatDateYear, Outlines.hashStep(this.formatTime, Outlines.hashStep(this.formatDateTime, Outlines.hashStep(this.onSearchClicked, Outlines.hashStep(this.onSettingsClicked, Outlines.hashStep(this.onPullToRefreshContent, Outlines.hashStep(this.carouselAutoScrollTrigger, Outlines.hashStep(this.isRefreshingFlow, Outlines.hashStep(this.isLoadingEventsFlow, Outlines.hashStep(this.homeCollectionsFlow, Outlines.hashStep(this.recentEventsFlow, Outlines.hashStep(this.liveAndUpcomingEventsFlow, this.heroListEventsAndVideosFlow.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints each flow and callback object through its own toString rather than reading any
        // flow's current value, so the output shows which instances are held, not what the screen
        // displays.
        return "HomeUiState(heroListEventsAndVideosFlow=" + this.heroListEventsAndVideosFlow + ", liveAndUpcomingEventsFlow=" + this.liveAndUpcomingEventsFlow + ", recentEventsFlow=" + this.recentEventsFlow + ", homeCollectionsFlow=" + this.homeCollectionsFlow + ", isLoadingEventsFlow=" + this.isLoadingEventsFlow + ", isRefreshingFlow=" + this.isRefreshingFlow + ", carouselAutoScrollTrigger=" + this.carouselAutoScrollTrigger + ", onPullToRefreshContent=" + this.onPullToRefreshContent + ", onSettingsClicked=" + this.onSettingsClicked + ", onSearchClicked=" + this.onSearchClicked + ", formatDateTime=" + this.formatDateTime + ", formatTime=" + this.formatTime + ", formatDateYear=" + this.formatDateYear + ", openBroadCastDetail=" + this.openBroadCastDetail + ", openLocalEventDetail=" + this.openLocalEventDetail + ", onViewAllUpcoming=" + this.onViewAllUpcoming + ", onViewAllRecent=" + this.onViewAllRecent + ", onOpenGridView=" + this.onOpenGridView + ", navigateToVideoDetail=" + this.navigateToVideoDetail + ", navigateToTvCategories=" + this.navigateToTvCategories + ")";
    }
}
