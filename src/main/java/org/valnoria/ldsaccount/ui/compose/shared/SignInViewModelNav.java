/*
 * Declares the navigation requests a sign-in view model can post and the flow through which they
 * are observed and reset.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import android.content.Intent;
import android.os.Bundle;

import kotlinx.coroutines.flow.StateFlow;

public interface SignInViewModelNav {
    StateFlow getNavigatorFlow();

    void resetNavigate(ViewModelNavigator viewModelNavigator);

    void navigate(String route, boolean popBackStack);

    /**
     * Plain route navigation that does not pop the back stack.
     */
    default void navigate(String route) {
        navigate(route, false);
    }

    void navigate(Intent intent, Bundle bundle, boolean popBackStack);

    void popBackStack(String popToRoute, boolean inclusive);
}
