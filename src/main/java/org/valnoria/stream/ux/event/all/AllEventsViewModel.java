/*
 * Backs the all-events screen. It reads the requested event type from saved navigation state,
 * keeps the current locale language in a MutableStateFlow, and derives stream content from that
 * language, all bundled into one AllEventsUiState built in the constructor. onResume re-checks the
 * default locale and pushes a new language only when it has changed, which restarts the content
 * pipeline. Navigation calls, including the back callback inside uiState, are forwarded to the
 * ViewModelNavImpl held in $$delegate_0.
 */
package org.valnoria.stream.ux.event.all;

import androidx.lifecycle.SavedStateHandle;
import unnamed.Pager$flow$1;
import android.content.Intent;
import android.os.Bundle;


import java.util.Locale;

import org.valnoria.mobile.ext.FlowExtKt;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import unnamed.FlowKt__ZipKt$combine$1$1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import org.valnoria.mobile.ext.LocaleExtKt;
import org.valnoria.mobile.navigation.ViewModelNav;
import org.valnoria.mobile.navigation.ViewModelNavImpl;
import org.valnoria.mobile.navigation.ViewModelNavigator;
import org.valnoria.stream.model.db.main.stream.StreamContent;
import org.valnoria.stream.model.repository.stream.StreamRepository;
import org.valnoria.stream.ui.LifeCycleViewModel;
import org.valnoria.stream.util.DateTimeFormatter;

import kotlinx.coroutines.flow.StateFlowKt;

public final class AllEventsViewModel extends LifeCycleViewModel implements ViewModelNav {
    public final AllEventsUiState uiState;
    public final StreamRepository streamRepository;
    public final DateTimeFormatter dateTimeFormatter;
    public final MutableStateFlow _currentLanguage;
    public final StateFlow eventTypeFlow;
    public final ViewModelNavImpl $$delegate_0 = new ViewModelNavImpl();

    public AllEventsViewModel(SavedStateHandle savedStateHandle, StreamRepository streamRepository, DateTimeFormatter dateTimeFormatter) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(streamRepository, "streamRepository");
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateTimeFormatter");
        this.streamRepository = streamRepository;
        this.dateTimeFormatter = dateTimeFormatter;
        // The lazy is read at once, so the seed is the getIso3Language result for the default
        // locale at construction time. Later locale changes are picked up only through onResume.
        MutableStateFlow _currentLanguage = StateFlowKt.MutableStateFlow(LazyKt.lazy(() -> LocaleExtKt.getIso3Language(Locale.getDefault())).getValue());
        this._currentLanguage = _currentLanguage;
        StateFlow currentLanguageFlow = FlowKt.asStateFlow(_currentLanguage);
        // getStateFlow follows the "event_type" key set by AllEventsRoute and falls back to RECENT
        // when it is absent. This must run before uiState is built on the next statement, which
        // reads this.eventTypeFlow.
        this.eventTypeFlow = savedStateHandle.getStateFlow("event_type", AllEventsRoute.EventType.RECENT);
        // The stream content is reloaded whenever the current language changes
        this.uiState = new AllEventsUiState(this.eventTypeFlow, FlowExtKt.stateInDefault(FlowKt.transformLatest(currentLanguageFlow, new FlowKt__ZipKt$combine$1$1(null, this, 8)), ViewModelKt.getViewModelScope(this), new StreamContent(EmptyList.INSTANCE)), new Pager$flow$1(this, 20), new Pager$flow$1(this, 21), new Pager$flow$1(this, 22), new Pager$flow$1(this, 23), () -> {
            // The back callback routes through this class's navigateUp, so it reaches the same
            // delegate as every other navigation call, then returns Unit.INSTANCE as a Function0
            // result.
            navigateUp();
            return Unit.INSTANCE;
        });
    }

    @Override // org.valnoria.mobile.navigation.ViewModelNav
    public final StateFlow getNavigatorFlow() {
        // Returns the delegate's own navigatorFlow field, not a wrapper around it.
        return this.$$delegate_0.navigatorFlow;
    }

    @Override // org.valnoria.stream.ui.LifeCycleViewModel
    public final void onResume() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String iso3Language = LocaleExtKt.getIso3Language(locale);
        MutableStateFlow stateFlowImpl = this._currentLanguage;
        // StateFlow already skips equal values, and this check also keeps a resume with an
        // unchanged language from touching the flow. A real change makes transformLatest cancel
        // any load still running for the old language and start a new one.
        if (!Intrinsics.areEqual(stateFlowImpl.getValue(), iso3Language)) {
            stateFlowImpl.setValue(iso3Language);
        }
    }

    /**
     * Not one of the interface overrides. It checks the route for null before handing it and the
     * flag to the delegate.
     */
    public final void navigate(String route, boolean z) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.$$delegate_0.navigate(route, z);
    }

    @Override // org.valnoria.mobile.navigation.ViewModelNav
    public final void navigate(Intent intent, Bundle options, boolean popBackStack) {
        this.$$delegate_0.navigate(intent, options, popBackStack);
    }

    @Override // org.valnoria.mobile.navigation.ViewModelNav
    public final void navigateUp() {
        this.$$delegate_0.navigateUp();
    }

    @Override // org.valnoria.mobile.navigation.ViewModelNav
    public final void popBackStack(String route, boolean z) {
        this.$$delegate_0.popBackStack(route, z);
    }

    @Override // org.valnoria.mobile.navigation.ViewModelNav
    public final void resetNavigate(ViewModelNavigator viewModelNavigator) {
        Intrinsics.checkNotNullParameter(viewModelNavigator, "viewModelNavigator");
        this.$$delegate_0.resetNavigate(viewModelNavigator);
    }
}
