/*
 * Holds the account utility, analytics and authentication manager for the sign-in screen, and only
 * stores them.
 */
package org.valnoria.stream.ux.signin;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.stream.analytics.Analytics;
import org.valnoria.stream.auth.AccountUtil;

public final class SignInActivityViewModel extends ViewModel {
    public final AccountUtil accountUtil;
    public final Analytics analytics;
    public final AuthenticationManager authenticationManager;

    public SignInActivityViewModel(AccountUtil accountUtil, Analytics analytics, AuthenticationManager authenticationManager) {
        // A null dependency fails here at construction instead of surfacing later, when it is
        // used.
        Intrinsics.checkNotNullParameter(accountUtil, "accountUtil");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        this.accountUtil = accountUtil;
        this.analytics = analytics;
        this.authenticationManager = authenticationManager;
    }
}
