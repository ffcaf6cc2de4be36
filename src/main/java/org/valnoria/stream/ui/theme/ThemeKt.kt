/*
 * Builds the app's color set from dark or light palette constants and supplies it to composed
 * content through a static composition local. AppTheme passes the dark flag to
 * HandleSystemBarColors, then builds a fresh AppColors, then hands it to one remembered AppColors
 * through updateColorsFrom, and finally provides that remembered instance to content.
 */
package org.valnoria.stream.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

import org.valnoria.stream.ui.theme.AppPalette.*
import unnamed.HandleSystemBarColors

/**
 * Has no default value: reading it outside AppTheme runs error and throws IllegalStateException.
 */
val LocalAppColors = staticCompositionLocalOf<AppColors> { error("AppColors not provided") }

/**
 * darkTheme defaults to the system setting, and callers may override it.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    HandleSystemBarColors(darkTheme)

    // Arguments are positional, so their order must match AppColors' parameter order; a new object
    // is built on every recomposition.
    val colorScheme = if (darkTheme) {
        AppColors(
            md_theme_dark_primary,
            md_theme_dark_onPrimary,
            md_theme_dark_primaryContainer,
            md_theme_dark_onPrimaryContainer,
            md_theme_dark_inversePrimary,
            md_theme_dark_shadow,
            md_theme_dark_secondary,
            md_theme_dark_onSecondary,
            md_theme_dark_secondaryContainer,
            md_theme_dark_onSecondaryContainer,
            md_theme_dark_tertiary,
            md_theme_dark_onTertiary,
            md_theme_dark_tertiaryContainer,
            md_theme_dark_onTertiaryContainer,
            md_theme_dark_background,
            md_theme_dark_onBackground,
            md_theme_dark_surface,
            md_theme_dark_onSurface,
            md_theme_dark_surfaceVariant,
            md_theme_dark_surfaceTint,
            md_theme_dark_onSurfaceVariant,
            md_theme_dark_inverseSurface,
            md_theme_dark_inverseOnSurface,
            md_theme_dark_error,
            md_theme_dark_onError,
            md_theme_dark_errorContainer,
            md_theme_dark_onErrorContainer,
            md_theme_dark_outline,
            md_theme_dark_outlineVariant,
            md_theme_dark_scrim,
            placeholder_dark,
        )
    } else {
        AppColors(
            md_theme_light_primary,
            md_theme_light_onPrimary,
            md_theme_light_primaryContainer,
            md_theme_light_onPrimaryContainer,
            md_theme_light_inversePrimary,
            md_theme_light_shadow,
            md_theme_light_secondary,
            md_theme_light_onSecondary,
            md_theme_light_secondaryContainer,
            md_theme_light_onSecondaryContainer,
            md_theme_light_tertiary,
            md_theme_light_onTertiary,
            md_theme_light_tertiaryContainer,
            md_theme_light_onTertiaryContainer,
            md_theme_light_background,
            md_theme_light_onBackground,
            md_theme_light_surface,
            md_theme_light_onSurface,
            md_theme_light_surfaceVariant,
            md_theme_light_surfaceTint,
            md_theme_light_onSurfaceVariant,
            md_theme_light_inverseSurface,
            md_theme_light_inverseOnSurface,
            md_theme_light_error,
            md_theme_light_onError,
            md_theme_light_errorContainer,
            md_theme_light_onErrorContainer,
            md_theme_light_outline,
            md_theme_light_outlineVariant,
            md_theme_light_scrim,
            placeholder_light,
        )
    }

    // remember with no keys keeps the first instance for this call site. If darkTheme flips from
    // false to true, remColorScheme is still the light-built object, so the next line must pass it
    // the dark values.
    val remColorScheme = remember { colorScheme }
    remColorScheme.updateColorsFrom(colorScheme)

    // The same instance is always provided, so the provided reference stays the same across
    // recompositions.
    CompositionLocalProvider(
        LocalAppColors provides remColorScheme
    ) {
        content()
    }
}
