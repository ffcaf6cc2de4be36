package org.valnoria.stream.ui.theme;

import unnamed.Matrix;

public abstract class AppPalette {
    /**
     * Each value is a packed ARGB colour as returned by Matrix.Color, not the raw hex literal, so
     * compare or reuse these longs only through the same call.
     */
    public static final long md_theme_light_primary = Matrix.Color(0xFF006184L);
    public static final long md_theme_light_onPrimary = Matrix.Color(0xFFFFFFFFL);
    /**
     * Light primary, primaryContainer, secondary, secondaryContainer and inversePrimary all share
     * one colour, so a change to one leaves the others as they are.
     */
    public static final long md_theme_light_primaryContainer = Matrix.Color(0xFF006184L);
    public static final long md_theme_light_onPrimaryContainer = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_secondary = Matrix.Color(0xFF006184L);
    public static final long md_theme_light_onSecondary = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_light_secondaryContainer = Matrix.Color(0xFF006184L);
    /**
     * The secondary container uses white text here, while the primary container above uses black
     * on the same background colour.
     */
    public static final long md_theme_light_onSecondaryContainer = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_light_tertiary = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_onTertiary = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_light_tertiaryContainer = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_onTertiaryContainer = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_error = Matrix.Color(0xFFB00504L);
    /**
     * The error container is white with the error colour as its text, the reverse of error and
     * onError.
     */
    public static final long md_theme_light_errorContainer = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onError = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onErrorContainer = Matrix.Color(0xFFB00504L);
    public static final long md_theme_light_background = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onBackground = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_surface = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_light_onSurface = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_surfaceVariant = Matrix.Color(0xFFEFF0F0L);
    public static final long md_theme_light_onSurfaceVariant = Matrix.Color(0xFF3A3D40L);
    public static final long md_theme_light_outline = Matrix.Color(0xFF676B6EL);
    public static final long md_theme_light_inverseOnSurface = Matrix.Color(0xFFEFF0F0L);
    public static final long md_theme_light_inverseSurface = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_inversePrimary = Matrix.Color(0xFF006184L);
    public static final long md_theme_light_shadow = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_surfaceTint = Matrix.Color(0xFF000000L);
    public static final long md_theme_light_outlineVariant = Matrix.Color(0xFFEFF0F0L);
    public static final long md_theme_light_scrim = Matrix.Color(0xFF000000L);
    /**
     * The dark scheme reuses one accent for primary, secondary, their containers and
     * inversePrimary.
     */
    public static final long md_theme_dark_primary = Matrix.Color(0xFF49CCE6L);
    public static final long md_theme_dark_onPrimary = Matrix.Color(0xFF3A3D40L);
    public static final long md_theme_dark_primaryContainer = Matrix.Color(0xFF49CCE6L);
    public static final long md_theme_dark_onPrimaryContainer = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_dark_secondary = Matrix.Color(0xFF49CCE6L);
    public static final long md_theme_dark_onSecondary = Matrix.Color(0xFF000000L);
    public static final long md_theme_dark_secondaryContainer = Matrix.Color(0xFF49CCE6L);
    public static final long md_theme_dark_onSecondaryContainer = Matrix.Color(0xFF000000L);
    public static final long md_theme_dark_tertiary = Matrix.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_onTertiary = Matrix.Color(0xFF000000L);
    public static final long md_theme_dark_tertiaryContainer = Matrix.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_onTertiaryContainer = Matrix.Color(0xFF000000L);
    public static final long md_theme_dark_error = Matrix.Color(0xFFB00504L);
    /**
     * The error colours match the light scheme, but onError switches to black.
     */
    public static final long md_theme_dark_errorContainer = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_dark_onError = Matrix.Color(0xFF000000L);
    public static final long md_theme_dark_onErrorContainer = Matrix.Color(0xFFB00504L);
    public static final long md_theme_dark_background = Matrix.Color(0xFF1A1C1EL);
    public static final long md_theme_dark_onBackground = Matrix.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_surface = Matrix.Color(0xFF1A1C1EL);
    public static final long md_theme_dark_onSurface = Matrix.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_surfaceVariant = Matrix.Color(0xFF3A3D40L);
    public static final long md_theme_dark_onSurfaceVariant = Matrix.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_outline = Matrix.Color(0xFFA9ADADL);
    public static final long md_theme_dark_inverseOnSurface = Matrix.Color(0xFFD0D3D3L);
    public static final long md_theme_dark_inverseSurface = Matrix.Color(0xFFE0E2E2L);
    public static final long md_theme_dark_inversePrimary = Matrix.Color(0xFF49CCE6L);
    public static final long md_theme_dark_shadow = Matrix.Color(0xFF000000L);
    /**
     * In the dark scheme surfaceTint and scrim are white, the inverse of the light scheme where
     * both are black.
     */
    public static final long md_theme_dark_surfaceTint = Matrix.Color(0xFFFFFFFFL);
    public static final long md_theme_dark_outlineVariant = Matrix.Color(0xFFD0D3D3L);
    public static final long md_theme_dark_scrim = Matrix.Color(0xFFFFFFFFL);

    static {
        // The result of this call is thrown away, so no field or caller ever sees this colour.
        Matrix.Color(0xFF003057L);
    }

    /**
     * Placeholders sit outside the md_theme set; the dark one is the same colour as
     * md_theme_light_outline.
     */
    public static final long placeholder_light = Matrix.Color(0xFFCCCCCCL);
    public static final long placeholder_dark = Matrix.Color(0xFF676B6EL);
}
