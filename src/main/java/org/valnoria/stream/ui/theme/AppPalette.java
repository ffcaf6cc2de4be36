/*
 * Defines the app's colour constants as static longs: a light set and a dark set of thirty roles
 * each, with matching name suffixes in the same order, plus a final light and dark pair. Every
 * field is filled by a ColorKt.Color call when the class is initialised, in declaration order.
 * Because of that call, none of them is a compile-time constant that callers would inline.
 */
package org.valnoria.stream.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract, with no abstract members and no instance state, so it only holds static
 * fields.
 */
public abstract class AppPalette {
    /**
     * Each value is a packed ARGB colour as returned by ColorKt.Color, not the raw hex literal, so
     * compare or reuse these longs only through the same call.
     */
    public static final long md_theme_light_primary = ColorKt.Color(0xFF006184L);
    /**
     * Literals repeat across fields rather than referring to each other, so changing a colour
     * means editing every field that uses it.
     */
    public static final long md_theme_light_onPrimary = ColorKt.Color(0xFFFFFFFFL);
    /**
     * Same literal as primary, so in the light set primary, primaryContainer, secondary,
     * secondaryContainer and inversePrimary all resolve to one colour.
     */
    public static final long md_theme_light_primaryContainer = ColorKt.Color(0xFF006184L);
    public static final long md_theme_light_onPrimaryContainer = ColorKt.Color(0xFF000000L);
    public static final long md_theme_light_secondary = ColorKt.Color(0xFF006184L);
    public static final long md_theme_light_onSecondary = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_light_secondaryContainer = ColorKt.Color(0xFF006184L);
    public static final long md_theme_light_onSecondaryContainer = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_light_tertiary = ColorKt.Color(0xFF000000L);
    public static final long md_theme_light_onTertiary = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_light_tertiaryContainer = ColorKt.Color(0xFF000000L);
    public static final long md_theme_light_onTertiaryContainer = ColorKt.Color(0xFF000000L);
    /**
     * This literal is shared across both sets: light and dark error and onErrorContainer all use
     * it.
     */
    public static final long md_theme_light_error = ColorKt.Color(0xFFB00504L);
    public static final long md_theme_light_errorContainer = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onError = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onErrorContainer = ColorKt.Color(0xFFB00504L);
    /**
     * Background and surface share one literal here, and so do their on-colours; the dark set
     * pairs them the same way with its own literals.
     */
    public static final long md_theme_light_background = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onBackground = ColorKt.Color(0xFF000000L);
    public static final long md_theme_light_surface = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onSurface = ColorKt.Color(0xFF000000L);
    /**
     * surfaceVariant, inverseOnSurface and outlineVariant share one literal in the light set.
     */
    public static final long md_theme_light_surfaceVariant = ColorKt.Color(0xFFEFF0F0L);
    public static final long md_theme_light_onSurfaceVariant = ColorKt.Color(0xFF3A3D40L);
    public static final long md_theme_light_outline = ColorKt.Color(0xFF676B6EL);
    public static final long md_theme_light_inverseOnSurface = ColorKt.Color(0xFFEFF0F0L);
    public static final long md_theme_light_inverseSurface = ColorKt.Color(0xFF000000L);
    public static final long md_theme_light_inversePrimary = ColorKt.Color(0xFF006184L);
    public static final long md_theme_light_shadow = ColorKt.Color(0xFF000000L);
    public static final long md_theme_light_surfaceTint = ColorKt.Color(0xFF000000L);
    public static final long md_theme_light_outlineVariant = ColorKt.Color(0xFFEFF0F0L);
    public static final long md_theme_light_scrim = ColorKt.Color(0xFF000000L);
    /**
     * The dark set starts here in the light set's role order; primary, primaryContainer,
     * secondary, secondaryContainer and inversePrimary again share one literal.
     */
    public static final long md_theme_dark_primary = ColorKt.Color(0xFF49CCE6L);
    /**
     * Reuses the literal of light onSurfaceVariant and dark surfaceVariant.
     */
    public static final long md_theme_dark_onPrimary = ColorKt.Color(0xFF3A3D40L);
    public static final long md_theme_dark_primaryContainer = ColorKt.Color(0xFF49CCE6L);
    public static final long md_theme_dark_onPrimaryContainer = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_dark_secondary = ColorKt.Color(0xFF49CCE6L);
    public static final long md_theme_dark_onSecondary = ColorKt.Color(0xFF000000L);
    public static final long md_theme_dark_secondaryContainer = ColorKt.Color(0xFF49CCE6L);
    public static final long md_theme_dark_onSecondaryContainer = ColorKt.Color(0xFF000000L);
    /**
     * tertiary and tertiaryContainer use the same literal as onBackground, onSurface,
     * onSurfaceVariant and inverseSurface in this set.
     */
    public static final long md_theme_dark_tertiary = ColorKt.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_onTertiary = ColorKt.Color(0xFF000000L);
    public static final long md_theme_dark_tertiaryContainer = ColorKt.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_onTertiaryContainer = ColorKt.Color(0xFF000000L);
    public static final long md_theme_dark_error = ColorKt.Color(0xFFB00504L);
    public static final long md_theme_dark_errorContainer = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_dark_onError = ColorKt.Color(0xFF000000L);
    public static final long md_theme_dark_onErrorContainer = ColorKt.Color(0xFFB00504L);
    public static final long md_theme_dark_background = ColorKt.Color(0xFF1A1C1EL);
    public static final long md_theme_dark_onBackground = ColorKt.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_surface = ColorKt.Color(0xFF1A1C1EL);
    public static final long md_theme_dark_onSurface = ColorKt.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_surfaceVariant = ColorKt.Color(0xFF3A3D40L);
    public static final long md_theme_dark_onSurfaceVariant = ColorKt.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_outline = ColorKt.Color(0xFFA9ADADL);
    /**
     * Same literal as dark outlineVariant.
     */
    public static final long md_theme_dark_inverseOnSurface = ColorKt.Color(0xFFD0D3D3L);
    public static final long md_theme_dark_inverseSurface = ColorKt.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_inversePrimary = ColorKt.Color(0xFF49CCE6L);
    public static final long md_theme_dark_shadow = ColorKt.Color(0xFF000000L);
    public static final long md_theme_dark_surfaceTint = ColorKt.Color(0xFFFFFFFFL);
    public static final long md_theme_dark_outlineVariant = ColorKt.Color(0xFFD0D3D3L);
    public static final long md_theme_dark_scrim = ColorKt.Color(0xFFFFFFFFL);

    static {
        ColorKt.Color(0xFF003057L);
    }

    /**
     * placeholder_light's literal appears nowhere else, while placeholder_dark reuses the light
     * outline literal.
     */
    public static final long placeholder_light = ColorKt.Color(0xFFCCCCCCL);
    public static final long placeholder_dark = ColorKt.Color(0xFF676B6EL);
}
