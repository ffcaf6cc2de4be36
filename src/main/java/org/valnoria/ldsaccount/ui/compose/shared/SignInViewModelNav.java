package org.valnoria.ldsaccount.ui.compose.shared;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes a pending navigation request and a way to clear it once it has been handled.
 */
public interface SignInViewModelNav {
    StateFlow getNavigatorFlow();

    /**
     * Clears the pending request only when it is still the given navigator.
     */
    void resetNavigate(ViewModelNavigator viewModelNavigator);
}
