/*
 * Holds everything the all-events screen needs as one immutable value: two StateFlows to observe
 * (event type and stream content) and five callbacks. AllEventsViewModel builds one instance in
 * its constructor and exposes it as uiState. equals, hashCode and toString cover the same seven
 * fields.
 */
package org.valnoria.stream.ux.event.all;

import unnamed.Outlines;
import unnamed.Pager$flow$1;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;


public final class AllEventsUiState {
    public final StateFlow eventTypeFlow;
    public final Function1 formatDateTime;
    public final Function1 formatDateYear;
    public final Function1 formatTime;
    public final Function1 onOpenEventDetail;
    public final Function0 onBackClick;
    public final StateFlow streamContentFlow;

    /**
     * Parameter order differs from field order, and the four Pager$flow$1 arguments share a type,
     * so swapping two of them at a call site compiles silently. AllEventsViewModel passes its
     * instances built with 20, 21, 22 and 23 to formatDateTime, formatTime, formatDateYear and
     * onOpenEventDetail, in that order.
     */
    public AllEventsUiState(StateFlow eventTypeFlow, StateFlow streamContentFlow, Pager$flow$1 formatDateTime, Pager$flow$1 formatTime, Pager$flow$1 formatDateYear, Pager$flow$1 onOpenEventDetail, Function0 onBackClick) {
        this.eventTypeFlow = eventTypeFlow;
        this.streamContentFlow = streamContentFlow;
        this.formatDateTime = formatDateTime;
        this.formatTime = formatTime;
        this.formatDateYear = formatDateYear;
        this.onOpenEventDetail = onOpenEventDetail;
        this.onBackClick = onBackClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllEventsUiState)) {
            return false;
        }
        AllEventsUiState allEventsUiState = (AllEventsUiState) other;
        // Uses Intrinsics.areEqual, which tolerates null fields, unlike the direct hashCode calls
        // below.
        return Intrinsics.areEqual(this.eventTypeFlow, allEventsUiState.eventTypeFlow) && Intrinsics.areEqual(this.streamContentFlow, allEventsUiState.streamContentFlow) && Intrinsics.areEqual(this.formatDateTime, allEventsUiState.formatDateTime) && Intrinsics.areEqual(this.formatTime, allEventsUiState.formatTime) && Intrinsics.areEqual(this.formatDateYear, allEventsUiState.formatDateYear) && Intrinsics.areEqual(this.onOpenEventDetail, allEventsUiState.onOpenEventDetail) && Intrinsics.areEqual(this.onBackClick, allEventsUiState.onBackClick);
    }

    @Override
    public final int hashCode() {
        // eventTypeFlow and onBackClick are dereferenced directly, so neither may be null. The
        // other five fields go through Outlines.hashStep, nested from streamContentFlow outward to
        // onOpenEventDetail.
        return this.onBackClick.hashCode() + Outlines.hashStep(this.onOpenEventDetail, Outlines.hashStep(this.formatDateYear, Outlines.hashStep(this.formatTime, Outlines.hashStep(this.formatDateTime, Outlines.hashStep(this.streamContentFlow, this.eventTypeFlow.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "AllEventsUiState(eventTypeFlow=" + this.eventTypeFlow + ", streamContentFlow=" + this.streamContentFlow + ", formatDateTime=" + this.formatDateTime + ", formatTime=" + this.formatTime + ", formatDateYear=" + this.formatDateYear + ", onOpenEventDetail=" + this.onOpenEventDetail + ", onBackClick=" + this.onBackClick + ")";
    }
}
