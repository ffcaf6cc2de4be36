/*
 * Composes the TV activity's screen from TvMainViewModel flows. DelegateTvMainScreen watches the
 * terminate value and finishes the activity, and it always composes TvMainScreen as well.
 * TvMainScreen applies the chosen theme, hosts the navigation content and shows the dialog state.
 */
package org.valnoria.stream.ux.androidtv.main

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.stream.ui.compose.GSLiveTagLambda2
import org.valnoria.stream.ui.theme.AppTheme
import org.valnoria.stream.ui.theme.LocalAppColors

/** The TV activity's screen: closes the app when the update check requires it, else [TvMainScreen]. */
@Composable
internal fun DelegateTvMainScreen(viewModel: TvMainViewModel) {
    // The cast throws ClassCastException if the composition's context is a wrapper rather than the
    // Activity itself.
    val activity = LocalContext.current as Activity
    val terminateApp by viewModel.uiState.terminateAppFlow.collectAsState()
    // Keyed on terminateApp, the effect reruns only when the value changes. Any non-null value
    // finishes the activity; null does nothing.
    LaunchedEffect(terminateApp) {
        if (terminateApp != null) activity.finish()
    }
    TvMainScreen(viewModel)
}

/** The TV navigation graph in the theme the user chose, with the update check's dialog over it. */
@Composable
internal fun TvMainScreen(viewModel: TvMainViewModel) {
    val theme by viewModel.themeFlow.collectAsState()
    AppTheme(displayTheme = theme) {
        Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
            GSLiveTagLambda2(rememberNavController(), 3)()
        }
        // Placed after the Box inside AppTheme, so the dialog is composed over the navigation
        // content and in the same theme.
        viewModel.dialogUiStateFlow.HandleDialogUiState()
    }
}
