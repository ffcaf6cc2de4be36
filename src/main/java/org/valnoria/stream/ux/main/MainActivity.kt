/*
 * Starts the phone app. The splash screen is installed, and then the Compose content collects the
 * main view model's theme and terminate flags. It draws the navigation graph in that theme and
 * finishes the activity when the terminate flag becomes true. The view model is created lazily
 * from this activity's store, factory and creation extras on its first read inside the content.
 */
package org.valnoria.stream.ux.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.compose.rememberNavController
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.navigation.HandleNavBarNavigation
import org.valnoria.stream.ui.theme.AppTheme
import org.valnoria.stream.ux.NavGraph

/**
 * The phone app's activity: the navigation graph in the theme the user chose, the bar's
 * navigation, and the app closing when the update check requires it.
 */
class MainActivity : Hilt_MainActivity() {

    /**
     * The ids must match the casts: id 1 gives the store and id 0 the factory.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        `MainActivity$special$$inlined$viewModels$default$1`(this, 1) as () -> ViewModelStore,
        `MainActivity$special$$inlined$viewModels$default$1`(this, 0) as () -> ViewModelProvider.Factory,
        `MainActivity$special$$inlined$viewModels$default$3`(this, 0),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, so the splash screen is in place before the activity
        // sets its content.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        setContent {
            val theme by viewModel.themeFlow.collectAsState()
            val terminateApp by viewModel.terminateAppFlow.collectAsState()
            // Keyed on the flag, so the check runs each time the flag changes; null and false
            // leave the activity open.
            LaunchedEffect(terminateApp) {
                if (terminateApp == true) finish()
            }

            AppTheme(displayTheme = theme) {
                val navController = rememberNavController()
                // The width class is read from the current configuration, so a rotation or resize
                // gives a new one on recomposition.
                NavGraph(navController, windowSize())
                HandleNavBarNavigation(viewModel, navController)
                // The main screen's dialog (the update check's at start, the join-broadcast prompt).
                viewModel.dialogUiStateFlow.HandleDialogUiState()
            }
        }
    }
}

// Material's width classes: compact below 600dp, medium below 840dp, expanded above.
@Composable
private fun windowSize(): WindowSize {
    // For example, 412dp is compact, 700dp is medium and 900dp is expanded; exactly 600dp already
    // counts as medium.
    val width = LocalConfiguration.current.screenWidthDp
    return when {
        width < 600 -> WindowSize.COMPACT
        width < 840 -> WindowSize.MEDIUM
        else -> WindowSize.EXPANDED
    }
}
