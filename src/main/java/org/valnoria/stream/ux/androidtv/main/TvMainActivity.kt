/*
 * Hosts the TV main screen: on creation it lets the window draw edge to edge, installs the splash
 * screen, then composes DelegateTvMainScreen with the activity's view model.
 */
package org.valnoria.stream.ux.androidtv.main

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvMainActivity : Hilt_TvMainActivity() {

    /**
     * The viewModels delegate creates this on first access and keeps it across configuration
     * changes.
     */
    private val viewModel by viewModels<TvMainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing false lets content extend under the system bars, so the composed UI must handle
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        installSplashScreen()

        setContent {
            DelegateTvMainScreen(viewModel = viewModel)
        }
    }
}
