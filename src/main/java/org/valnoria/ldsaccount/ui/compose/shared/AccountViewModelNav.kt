/*
 * Connects the view model's navigator flow to Compose navigation. The flow is collected as state,
 * and a LaunchedEffect keyed on the current navigator cancels its running body and starts a fresh
 * one whenever a different value arrives.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs the navigator emitted by the sign-in view model, once per distinct value, against this
 * screen's NavController; the effect's body is AccountViewModelNavKt$SignInHandleNavigation$2.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SignInHandleNavigation(
    viewModelNav: SignInViewModelNav,
    navController: NavController,
) {
    val context = LocalContext.current
    // navigatorFlow is cast to a StateFlow, so it must be one. A change to null is also a key
    // change and restarts the effect.
    val navigator = (viewModelNav.navigatorFlow as StateFlow<ViewModelNavigator?>).collectAsState()

    LaunchedEffect(
        navigator.value,
        `AccountViewModelNavKt$SignInHandleNavigation$2`(context, navController, viewModelNav, navigator, null)
            as suspend CoroutineScope.() -> Unit,
    )
}
