package org.valnoria.ldsaccount.ui.theme;

import unnamed.Matrix;

/**
 * Fixed light and dark values for each color role, computed once when the class loads. They are
 * meant to be passed into AccountColors.
 */
public abstract class AccountPalette {
    public static final long md_theme_light_background;
    public static final long md_theme_light_error;
    public static final long md_theme_light_errorContainer;
    public static final long md_theme_light_inverseOnSurface;
    public static final long md_theme_light_inversePrimary;
    public static final long md_theme_light_inverseSurface;
    public static final long md_theme_light_onBackground;
    public static final long md_theme_light_onError;
    public static final long md_theme_light_onErrorContainer;
    public static final long md_theme_light_onPrimary;
    public static final long md_theme_light_onPrimaryContainer;
    public static final long md_theme_light_onSecondary;
    public static final long md_theme_light_onSecondaryContainer;
    public static final long md_theme_light_onSurface;
    public static final long md_theme_light_onSurfaceVariant;
    public static final long md_theme_light_onTertiary;
    public static final long md_theme_light_onTertiaryContainer;
    public static final long md_theme_light_outline;
    public static final long md_theme_light_outlineVariant;
    public static final long md_theme_light_primary;
    public static final long md_theme_light_primaryContainer;
    public static final long md_theme_light_scrim;
    public static final long md_theme_light_secondary;
    public static final long md_theme_light_secondaryContainer;
    public static final long md_theme_light_surface;
    public static final long md_theme_light_surfaceTint;
    public static final long md_theme_light_surfaceVariant;
    public static final long md_theme_light_tertiary;
    public static final long md_theme_light_tertiaryContainer;
    public static final long md_theme_dark_background;
    public static final long md_theme_dark_error;
    public static final long md_theme_dark_errorContainer;
    public static final long md_theme_dark_inverseOnSurface;
    public static final long md_theme_dark_inversePrimary;
    public static final long md_theme_dark_inverseSurface;
    public static final long md_theme_dark_onBackground;
    public static final long md_theme_dark_onError;
    public static final long md_theme_dark_onErrorContainer;
    public static final long md_theme_dark_onPrimary;
    public static final long md_theme_dark_onPrimaryContainer;
    public static final long md_theme_dark_onSecondary;
    public static final long md_theme_dark_onSecondaryContainer;
    public static final long md_theme_dark_onSurface;
    public static final long md_theme_dark_onSurfaceVariant;
    public static final long md_theme_dark_onTertiary;
    public static final long md_theme_dark_onTertiaryContainer;
    public static final long md_theme_dark_outline;
    public static final long md_theme_dark_outlineVariant;
    public static final long md_theme_dark_primary;
    public static final long md_theme_dark_primaryContainer;
    public static final long md_theme_dark_scrim;
    public static final long md_theme_dark_secondary;
    public static final long md_theme_dark_secondaryContainer;
    public static final long md_theme_dark_surface;
    public static final long md_theme_dark_surfaceTint;
    public static final long md_theme_dark_surfaceVariant;
    public static final long md_theme_dark_tertiary;
    public static final long md_theme_dark_tertiaryContainer;

    static {

        // In the light set, primary, primaryContainer, secondary, secondaryContainer and
        // inversePrimary share one value, so changing one alone makes them differ.
        md_theme_light_primary = Matrix.Color(4278215044L);
        md_theme_light_onPrimary = Matrix.Color(4294967295L);
        md_theme_light_primaryContainer = Matrix.Color(4278215044L);
        md_theme_light_onPrimaryContainer = Matrix.Color(4278190080L);
        md_theme_light_secondary = Matrix.Color(4278215044L);
        md_theme_light_onSecondary = Matrix.Color(4294967295L);
        md_theme_light_secondaryContainer = Matrix.Color(4278215044L);
        md_theme_light_onSecondaryContainer = Matrix.Color(4294967295L);
        md_theme_light_tertiary = Matrix.Color(4278190080L);
        md_theme_light_onTertiary = Matrix.Color(4294967295L);
        md_theme_light_tertiaryContainer = Matrix.Color(4278190080L);
        md_theme_light_onTertiaryContainer = Matrix.Color(4278190080L);
        // error and onErrorContainer use the same literal. errorContainer and onError also match
        // each other.
        md_theme_light_error = Matrix.Color(4289725700L);
        md_theme_light_errorContainer = Matrix.Color(4294967295L);
        md_theme_light_onError = Matrix.Color(4294967295L);
        md_theme_light_onErrorContainer = Matrix.Color(4289725700L);
        md_theme_light_background = Matrix.Color(4294967295L);
        md_theme_light_onBackground = Matrix.Color(4278190080L);
        md_theme_light_surface = Matrix.Color(4294967295L);
        md_theme_light_onSurface = Matrix.Color(4278190080L);
        // surfaceVariant, inverseOnSurface and outlineVariant share a value. onSurfaceVariant's
        // literal is reused as dark surfaceVariant and dark onPrimary.
        md_theme_light_surfaceVariant = Matrix.Color(4293914864L);
        md_theme_light_onSurfaceVariant = Matrix.Color(4282006848L);
        md_theme_light_outline = Matrix.Color(4284967790L);
        md_theme_light_inverseOnSurface = Matrix.Color(4293914864L);
        md_theme_light_inverseSurface = Matrix.Color(4278190080L);
        md_theme_light_inversePrimary = Matrix.Color(4278215044L);
        Matrix.Color(4278190080L);
        md_theme_light_surfaceTint = Matrix.Color(4278190080L);
        md_theme_light_outlineVariant = Matrix.Color(4293914864L);
        md_theme_light_scrim = Matrix.Color(4278190080L);
        // In the dark set, primary, primaryContainer, secondary, secondaryContainer and
        // inversePrimary share one value, mirroring the light grouping.
        md_theme_dark_primary = Matrix.Color(4283026662L);
        md_theme_dark_onPrimary = Matrix.Color(4282006848L);
        md_theme_dark_primaryContainer = Matrix.Color(4283026662L);
        md_theme_dark_onPrimaryContainer = Matrix.Color(4294967295L);
        md_theme_dark_secondary = Matrix.Color(4283026662L);
        md_theme_dark_onSecondary = Matrix.Color(4278190080L);
        md_theme_dark_secondaryContainer = Matrix.Color(4283026662L);
        md_theme_dark_onSecondaryContainer = Matrix.Color(4278190080L);
        // This literal is reused for tertiary, tertiaryContainer, onBackground, onSurface,
        // onSurfaceVariant and inverseSurface.
        md_theme_dark_tertiary = Matrix.Color(4292928226L);
        md_theme_dark_onTertiary = Matrix.Color(4278190080L);
        md_theme_dark_tertiaryContainer = Matrix.Color(4292928226L);
        md_theme_dark_onTertiaryContainer = Matrix.Color(4278190080L);
        md_theme_dark_error = Matrix.Color(4289725700L);
        md_theme_dark_errorContainer = Matrix.Color(4294967295L);
        md_theme_dark_onError = Matrix.Color(4278190080L);
        md_theme_dark_onErrorContainer = Matrix.Color(4289725700L);
        // background and surface are identical in both sets, so a change meant for one must be
        // made in both places.
        md_theme_dark_background = Matrix.Color(4279901214L);
        md_theme_dark_onBackground = Matrix.Color(4292928226L);
        md_theme_dark_surface = Matrix.Color(4279901214L);
        md_theme_dark_onSurface = Matrix.Color(4292928226L);
        md_theme_dark_surfaceVariant = Matrix.Color(4282006848L);
        md_theme_dark_onSurfaceVariant = Matrix.Color(4292928226L);
        md_theme_dark_outline = Matrix.Color(4289310125L);
        md_theme_dark_inverseOnSurface = Matrix.Color(4291875795L);
        md_theme_dark_inverseSurface = Matrix.Color(4292928226L);
        md_theme_dark_inversePrimary = Matrix.Color(4283026662L);
        Matrix.Color(4278190080L);
        // Dark surfaceTint and scrim use a different literal from their light counterparts.
        md_theme_dark_surfaceTint = Matrix.Color(4294967295L);
        md_theme_dark_outlineVariant = Matrix.Color(4291875795L);
        md_theme_dark_scrim = Matrix.Color(4294967295L);
    }
}
