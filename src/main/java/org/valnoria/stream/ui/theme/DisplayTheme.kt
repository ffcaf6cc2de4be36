/*
 * Maps the display theme setting to light or dark and wraps AppTheme with the result. For
 * SYSTEM_DEFAULT, isSystemInDarkTheme reads the current configuration, so the theme follows a
 * system change when this recomposes.
 */
package org.valnoria.stream.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import org.valnoria.stream.model.data.DisplayThemeType

/**
 * Whether the display theme setting asks for the dark colors: SYSTEM_DEFAULT follows the system.
 */
@Composable
fun DisplayThemeType.isDarkTheme(): Boolean = when (this) {
    DisplayThemeType.LIGHT -> false
    DisplayThemeType.DARK -> true
    DisplayThemeType.SYSTEM_DEFAULT -> isSystemInDarkTheme()
}

/**
 * [AppTheme] for the app's display theme setting (light, dark or the system's).
 */
@Composable
fun AppTheme(
    displayTheme: DisplayThemeType,
    content: @Composable () -> Unit,
) {
    AppTheme(darkTheme = displayTheme.isDarkTheme(), content = content)
}
