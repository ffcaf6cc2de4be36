/*
 * Defines two fixed sets of theme colors, light and dark, as static long constants built from
 * packed literals through Compose's Color factory. Each set has 29 entries named after the same
 * roles as the AccountColors fields, prefixed md_theme_light_ or md_theme_dark_. All values are
 * computed once in the static initializer the first time the class is touched. The abstract class
 * holds no instance state, so nothing here needs an instance.
 */
package org.valnoria.ldsaccount.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AccountPalette {
    /**
     * Light-theme constants. Each one is written exactly once in the static block below, which the
     * compiler enforces for static final fields.
     */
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
    /**
     * Dark-theme constants, covering the same 29 roles as the light set.
     */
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

        // The same literal feeds light primary, primaryContainer, secondary, secondaryContainer
        // and inversePrimary, so those five roles resolve to one color. Changing just one of them
        // means editing only its own line.
        md_theme_light_primary = ColorKt.Color(4278215044L);
        md_theme_light_onPrimary = ColorKt.Color(4294967295L);
        md_theme_light_primaryContainer = ColorKt.Color(4278215044L);
        // This literal is shared by light onPrimaryContainer, tertiary, tertiaryContainer,
        // onTertiaryContainer, onBackground, onSurface, inverseSurface, surfaceTint and scrim.
        md_theme_light_onPrimaryContainer = ColorKt.Color(4278190080L);
        md_theme_light_secondary = ColorKt.Color(4278215044L);
        md_theme_light_onSecondary = ColorKt.Color(4294967295L);
        md_theme_light_secondaryContainer = ColorKt.Color(4278215044L);
        md_theme_light_onSecondaryContainer = ColorKt.Color(4294967295L);
        md_theme_light_tertiary = ColorKt.Color(4278190080L);
        md_theme_light_onTertiary = ColorKt.Color(4294967295L);
        md_theme_light_tertiaryContainer = ColorKt.Color(4278190080L);
        md_theme_light_onTertiaryContainer = ColorKt.Color(4278190080L);
        // Light error and onErrorContainer use the same literal, while errorContainer takes the
        // literal also used for onError, background and surface.
        md_theme_light_error = ColorKt.Color(4289725700L);
        md_theme_light_errorContainer = ColorKt.Color(4294967295L);
        md_theme_light_onError = ColorKt.Color(4294967295L);
        md_theme_light_onErrorContainer = ColorKt.Color(4289725700L);
        md_theme_light_background = ColorKt.Color(4294967295L);
        md_theme_light_onBackground = ColorKt.Color(4278190080L);
        md_theme_light_surface = ColorKt.Color(4294967295L);
        md_theme_light_onSurface = ColorKt.Color(4278190080L);
        // In the light set, surfaceVariant, inverseOnSurface and outlineVariant share one literal.
        md_theme_light_surfaceVariant = ColorKt.Color(4293914864L);
        md_theme_light_onSurfaceVariant = ColorKt.Color(4282006848L);
        md_theme_light_outline = ColorKt.Color(4284967790L);
        md_theme_light_inverseOnSurface = ColorKt.Color(4293914864L);
        md_theme_light_inverseSurface = ColorKt.Color(4278190080L);
        md_theme_light_inversePrimary = ColorKt.Color(4278215044L);
        ColorKt.Color(4278190080L);
        md_theme_light_surfaceTint = ColorKt.Color(4278190080L);
        md_theme_light_outlineVariant = ColorKt.Color(4293914864L);
        md_theme_light_scrim = ColorKt.Color(4278190080L);
        // Dark primary, primaryContainer, secondary, secondaryContainer and inversePrimary share
        // one literal, the same grouping as in the light set but with a different value.
        md_theme_dark_primary = ColorKt.Color(4283026662L);
        // Dark onPrimary reuses the literal of light onSurfaceVariant and dark surfaceVariant.
        md_theme_dark_onPrimary = ColorKt.Color(4282006848L);
        md_theme_dark_primaryContainer = ColorKt.Color(4283026662L);
        md_theme_dark_onPrimaryContainer = ColorKt.Color(4294967295L);
        md_theme_dark_secondary = ColorKt.Color(4283026662L);
        md_theme_dark_onSecondary = ColorKt.Color(4278190080L);
        md_theme_dark_secondaryContainer = ColorKt.Color(4283026662L);
        md_theme_dark_onSecondaryContainer = ColorKt.Color(4278190080L);
        md_theme_dark_tertiary = ColorKt.Color(4292928226L);
        md_theme_dark_onTertiary = ColorKt.Color(4278190080L);
        md_theme_dark_tertiaryContainer = ColorKt.Color(4292928226L);
        md_theme_dark_onTertiaryContainer = ColorKt.Color(4278190080L);
        // The error, errorContainer and onErrorContainer literals are the same in both sets, but
        // onError differs: the dark set uses the literal of dark onSecondary instead.
        md_theme_dark_error = ColorKt.Color(4289725700L);
        md_theme_dark_errorContainer = ColorKt.Color(4294967295L);
        md_theme_dark_onError = ColorKt.Color(4278190080L);
        md_theme_dark_onErrorContainer = ColorKt.Color(4289725700L);
        // In the dark set, background and surface share one literal. Tertiary, tertiaryContainer,
        // onBackground, onSurface, onSurfaceVariant and inverseSurface share another.
        md_theme_dark_background = ColorKt.Color(4279901214L);
        md_theme_dark_onBackground = ColorKt.Color(4292928226L);
        md_theme_dark_surface = ColorKt.Color(4279901214L);
        md_theme_dark_onSurface = ColorKt.Color(4292928226L);
        md_theme_dark_surfaceVariant = ColorKt.Color(4282006848L);
        md_theme_dark_onSurfaceVariant = ColorKt.Color(4292928226L);
        md_theme_dark_outline = ColorKt.Color(4289310125L);
        // Dark inverseOnSurface and outlineVariant share a literal; unlike in the light set,
        // surfaceVariant does not join them.
        md_theme_dark_inverseOnSurface = ColorKt.Color(4291875795L);
        md_theme_dark_inverseSurface = ColorKt.Color(4292928226L);
        md_theme_dark_inversePrimary = ColorKt.Color(4283026662L);
        ColorKt.Color(4278190080L);
        // Unlike in the light set, dark surfaceTint and scrim use the same literal as dark
        // onPrimaryContainer and errorContainer.
        md_theme_dark_surfaceTint = ColorKt.Color(4294967295L);
        md_theme_dark_outlineVariant = ColorKt.Color(4291875795L);
        md_theme_dark_scrim = ColorKt.Color(4294967295L);
    }
}
