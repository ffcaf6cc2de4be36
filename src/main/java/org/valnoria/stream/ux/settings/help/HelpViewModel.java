/*
 * Builds the help screen state once, at construction, and forwards every navigation call to a
 * ViewModelNavImpl delegate. Each URL flag comes from a RemoteConfig string read at that moment,
 * so later config changes do not alter uiState. The two launch callbacks and the back callback are
 * each created with a reference to this view model.
 */
package org.valnoria.stream.ux.settings.help;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.mobile.navigation.ViewModelNav;
import org.valnoria.mobile.navigation.ViewModelNavImpl;
import org.valnoria.mobile.navigation.ViewModelNavigator;
import org.valnoria.stream.model.config.RemoteConfig;
import org.valnoria.stream.util.ExternalIntents;
import org.valnoria.stream.ux.NavGraphKt$NavGraph$1$6$1;
import org.valnoria.stream.ux.home.HomeViewModelUiState9;

public final class HelpViewModel extends ViewModel implements ViewModelNav {
    public final ExternalIntents externalIntents;
    public final RemoteConfig remoteConfig;
    public final ViewModelNavImpl navDelegate;
    public final HelpScreenUiState uiState;

    public HelpViewModel(ExternalIntents externalIntents, RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(externalIntents, "externalIntents");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.externalIntents = externalIntents;
        this.remoteConfig = remoteConfig;
        this.navDelegate = new ViewModelNavImpl();
        // A URL counts as valid only when its string has at least one non-whitespace character;
        // for example "   " gives false.
        boolean faqsUrlIsValid = !StringsKt.isBlank(remoteConfig.getString("quickStartAndFaqsUrl"));
        boolean troubleStreamingUrlIsValid = !StringsKt.isBlank(remoteConfig.getString("troubleStreamingUrl"));
        HomeViewModelUiState9 launchFAQs = new HomeViewModelUiState9(this, 24);
        HomeViewModelUiState9 launchTroubleStreaming = new HomeViewModelUiState9(this, 25);
        NavGraphKt$NavGraph$1$6$1 navigateUp = new NavGraphKt$NavGraph$1$6$1(this, 17);
        // The constructor takes the trouble-streaming callback before the FAQs callback, so the
        // variables are passed in that order here.
        this.uiState = new HelpScreenUiState(faqsUrlIsValid, troubleStreamingUrlIsValid, launchTroubleStreaming, launchFAQs, navigateUp);
    }

    /**
     * Each ViewModelNav method below only forwards to navDelegate, which owns the navigator state
     * that getNavigatorFlow exposes.
     */
    public final void navigate(String route, boolean popBackStack) {
        this.navDelegate.navigate(route, popBackStack);
    }

    public final void navigate(Intent intent, Bundle options, boolean popBackStack) {
        this.navDelegate.navigate(intent, options, popBackStack);
    }

    public final void navigateUp() {
        this.navDelegate.navigateUp();
    }

    public final StateFlow getNavigatorFlow() {
        return this.navDelegate.navigatorFlow;
    }

    public final void popBackStack(String route, boolean inclusive) {
        this.navDelegate.popBackStack(route, inclusive);
    }

    public final void resetNavigate(ViewModelNavigator viewModelNavigator) {
        Intrinsics.checkNotNullParameter(viewModelNavigator, "viewModelNavigator");
        this.navDelegate.resetNavigate(viewModelNavigator);
    }
}
