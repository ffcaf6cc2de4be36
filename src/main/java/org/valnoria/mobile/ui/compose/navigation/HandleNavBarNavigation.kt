/*
 * Collects the view model's nav-bar navigator and, in an effect, runs each new non-null one
 * against the NavController.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import org.valnoria.mobile.navigation.ViewModelNavBar

@Composable
fun HandleNavBarNavigation(
    viewModelNavBar: ViewModelNavBar<*>,
    navController: NavController,
) {
    val context = LocalContext.current
    val navigator by viewModelNavBar.navBarNavigatorFlow.collectAsState()

    // Keyed on the navigator, so re-emitting an equal value does not navigate again; null skips.
    LaunchedEffect(navigator) {
        navigator?.navigate(context, navController, viewModelNavBar)
    }
}
