/*
 * Sets the window's status and navigation bar icon appearance from darkTheme after each
 * composition. The window is reached through the activity found by unwrapping the view's context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The project's own system bar handling, which the optimiser parked outside its package: the status
 * and navigation bars get dark icons on a light theme and light icons on a dark one. Nothing is done
 * outside an activity (previews, tests without a window).
 */
@Composable
fun HandleSystemBarColors(darkTheme: Boolean) {
    val view = LocalView.current
    // Layout previews run in edit mode without a real window, so the effect is not registered
    // there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so a change to darkTheme reaches the
        // bars on the next recomposition.
        SideEffect {
            val window = view.context.findActivity()?.window ?: return@SideEffect
            val controller = WindowCompat.getInsetsController(window, view)
            controller.isAppearanceLightStatusBars = !darkTheme
            controller.isAppearanceLightNavigationBars = !darkTheme
        }
    }
}

/**
 * Walks ContextWrapper layers until an Activity appears; tailrec turns the walk into a loop, and a
 * context that is neither an Activity nor a wrapper gives null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
