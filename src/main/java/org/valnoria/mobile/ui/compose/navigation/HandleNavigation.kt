/*
 * Observes the view model's current navigator and hands it the context, NavController and view
 * model to act on.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import org.valnoria.mobile.navigation.ViewModelNav

@Composable
fun HandleNavigation(
    viewModelNav: ViewModelNav,
    navController: NavController,
) {
    val context = LocalContext.current
    val navigator by viewModelNav.navigatorFlow.collectAsState()

    // The effect restarts only when the navigator value changes; a null value is skipped.
    LaunchedEffect(navigator) {
        navigator?.navigate(context, navController, viewModelNav)
    }
}
