/*
 * A mutable color scheme: each of 31 color roles lives in its own Compose snapshot state, created
 * once in the constructor, and widgets read the roles through the getters, either as Color objects
 * or, for onBackground and primary, as long values. Because the state objects stay fixed for the
 * life of the instance, a theme change is made by updateColorsFrom, which copies another scheme's
 * colors in place. Any composable that read a color during composition is then recomposed when
 * that color's value actually changes.
 */
package org.valnoria.stream.ui.theme;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import unnamed.StructuralEqualityPolicy;
import unnamed.Modifier$_CC;
import androidx.compose.ui.graphics.Color;

import unnamed.Outlines;
import unnamed._Logs;

/**
 * Sharing one instance works because the fields are final references; only the values inside the
 * states change, so any holder of the reference sees current colors without being handed a new
 * object.
 */
public final class AppColors {
    /**
     * One state per color role, listed alphabetically here but assigned in the constructor's
     * parameter order; a read through getValue inside composition records a dependency on just
     * that role, so changing one color invalidates only the readers of that color.
     */
    public final ParcelableSnapshotMutableState background$delegate;
    public final ParcelableSnapshotMutableState darkShadow$delegate;
    public final ParcelableSnapshotMutableState error$delegate;
    public final ParcelableSnapshotMutableState errorContainer$delegate;
    public final ParcelableSnapshotMutableState inverseOnSurface$delegate;
    public final ParcelableSnapshotMutableState inversePrimary$delegate;
    public final ParcelableSnapshotMutableState inverseSurface$delegate;
    public final ParcelableSnapshotMutableState onBackground$delegate;
    public final ParcelableSnapshotMutableState onError$delegate;
    public final ParcelableSnapshotMutableState onErrorContainer$delegate;
    public final ParcelableSnapshotMutableState onPrimary$delegate;
    public final ParcelableSnapshotMutableState onPrimaryContainer$delegate;
    public final ParcelableSnapshotMutableState onSecondary$delegate;
    public final ParcelableSnapshotMutableState onSecondaryContainer$delegate;
    public final ParcelableSnapshotMutableState onSurface$delegate;
    public final ParcelableSnapshotMutableState onSurfaceVariant$delegate;
    public final ParcelableSnapshotMutableState onTertiary$delegate;
    public final ParcelableSnapshotMutableState onTertiaryContainer$delegate;
    public final ParcelableSnapshotMutableState outline$delegate;
    public final ParcelableSnapshotMutableState outlineVariant$delegate;
    public final ParcelableSnapshotMutableState placeholder$delegate;
    public final ParcelableSnapshotMutableState primary$delegate;
    public final ParcelableSnapshotMutableState primaryContainer$delegate;
    public final ParcelableSnapshotMutableState scrim$delegate;
    public final ParcelableSnapshotMutableState secondary$delegate;
    public final ParcelableSnapshotMutableState secondaryContainer$delegate;
    public final ParcelableSnapshotMutableState surface$delegate;
    public final ParcelableSnapshotMutableState surfaceTint$delegate;
    public final ParcelableSnapshotMutableState surfaceVariant$delegate;
    public final ParcelableSnapshotMutableState tertiary$delegate;
    public final ParcelableSnapshotMutableState tertiaryContainer$delegate;

    /**
     * All 31 arguments are longs, so Java checks nothing about their order: a swapped pair
     * compiles and silently swaps two roles. The order is not the field order; for example
     * surfaceTint comes after surfaceVariant and before onSurfaceVariant, and darkShadow follows
     * inversePrimary. Each argument feeds exactly one state below, with no defaults or checks, so
     * every role starts at whatever value the caller passed.
     */
    public AppColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long darkShadow, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long surfaceTint, long onSurfaceVariant, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long placeholder) {
        // Each state is created with StructuralEqualityPolicy, so a later write that is equal by
        // equals() to the current value does not count as a change and triggers no recomposition;
        // Modifier$_CC.m takes the raw long and the policy and returns the state stored here.
        this.primary$delegate = Modifier$_CC.m(primary, StructuralEqualityPolicy.INSTANCE);
        this.onPrimary$delegate = Modifier$_CC.m(onPrimary, StructuralEqualityPolicy.INSTANCE);
        this.primaryContainer$delegate = Modifier$_CC.m(primaryContainer, StructuralEqualityPolicy.INSTANCE);
        this.onPrimaryContainer$delegate = Modifier$_CC.m(onPrimaryContainer, StructuralEqualityPolicy.INSTANCE);
        this.inversePrimary$delegate = Modifier$_CC.m(inversePrimary, StructuralEqualityPolicy.INSTANCE);
        this.darkShadow$delegate = Modifier$_CC.m(darkShadow, StructuralEqualityPolicy.INSTANCE);
        this.secondary$delegate = Modifier$_CC.m(secondary, StructuralEqualityPolicy.INSTANCE);
        this.onSecondary$delegate = Modifier$_CC.m(onSecondary, StructuralEqualityPolicy.INSTANCE);
        this.secondaryContainer$delegate = Modifier$_CC.m(secondaryContainer, StructuralEqualityPolicy.INSTANCE);
        this.onSecondaryContainer$delegate = Modifier$_CC.m(onSecondaryContainer, StructuralEqualityPolicy.INSTANCE);
        this.tertiary$delegate = Modifier$_CC.m(tertiary, StructuralEqualityPolicy.INSTANCE);
        this.onTertiary$delegate = Modifier$_CC.m(onTertiary, StructuralEqualityPolicy.INSTANCE);
        this.tertiaryContainer$delegate = Modifier$_CC.m(tertiaryContainer, StructuralEqualityPolicy.INSTANCE);
        this.onTertiaryContainer$delegate = Modifier$_CC.m(onTertiaryContainer, StructuralEqualityPolicy.INSTANCE);
        this.background$delegate = Modifier$_CC.m(background, StructuralEqualityPolicy.INSTANCE);
        this.onBackground$delegate = Modifier$_CC.m(onBackground, StructuralEqualityPolicy.INSTANCE);
        this.surface$delegate = Modifier$_CC.m(surface, StructuralEqualityPolicy.INSTANCE);
        this.onSurface$delegate = Modifier$_CC.m(onSurface, StructuralEqualityPolicy.INSTANCE);
        this.surfaceVariant$delegate = Modifier$_CC.m(surfaceVariant, StructuralEqualityPolicy.INSTANCE);
        this.onSurfaceVariant$delegate = Modifier$_CC.m(onSurfaceVariant, StructuralEqualityPolicy.INSTANCE);
        this.surfaceTint$delegate = Modifier$_CC.m(surfaceTint, StructuralEqualityPolicy.INSTANCE);
        this.inverseSurface$delegate = Modifier$_CC.m(inverseSurface, StructuralEqualityPolicy.INSTANCE);
        this.inverseOnSurface$delegate = Modifier$_CC.m(inverseOnSurface, StructuralEqualityPolicy.INSTANCE);
        this.error$delegate = Modifier$_CC.m(error, StructuralEqualityPolicy.INSTANCE);
        this.onError$delegate = Modifier$_CC.m(onError, StructuralEqualityPolicy.INSTANCE);
        this.errorContainer$delegate = Modifier$_CC.m(errorContainer, StructuralEqualityPolicy.INSTANCE);
        this.onErrorContainer$delegate = Modifier$_CC.m(onErrorContainer, StructuralEqualityPolicy.INSTANCE);
        this.outline$delegate = Modifier$_CC.m(outline, StructuralEqualityPolicy.INSTANCE);
        this.outlineVariant$delegate = Modifier$_CC.m(outlineVariant, StructuralEqualityPolicy.INSTANCE);
        this.scrim$delegate = Modifier$_CC.m(scrim, StructuralEqualityPolicy.INSTANCE);
        this.placeholder$delegate = Modifier$_CC.m(placeholder, StructuralEqualityPolicy.INSTANCE);
    }

    /**
     * Reads the same state as getOnBackground but returns it as a long through
     * Outlines.packedValue instead of a Color object; the getValue call still records a read of
     * the onBackground state, so a caller in composition recomposes when that color changes.
     */
    public final long getOnBackground_0d7_KjU() {
        return Outlines.packedValue(onBackground$delegate.getValue());
    }

    /**
     * Long form of primary, read the same way as the onBackground variant above and with the same
     * dependency on the primary state.
     */
    public final long getPrimary_0d7_KjU() {
        return Outlines.packedValue(primary$delegate.getValue());
    }

    /**
     * Copies every color of [other] into this set's states, so readers keep this instance and see
     * the other's colors (a light and dark switch).
     */
    public final void updateColorsFrom(AppColors other) {
        // Each line reads one of other's states and writes its value into the matching state of
        // this instance; the state objects are never swapped, and other is left unchanged. Under
        // the structural policy a role whose color is already equal stays untouched for its
        // readers, so switching between two schemes that share the same scrim recomposes nothing
        // that reads only scrim. Passing this instance as other writes every value back onto
        // itself and changes nothing; a null other throws NullPointerException here, before any
        // color is written.
        this.primary$delegate.setValue(other.primary$delegate.getValue());
        this.onPrimary$delegate.setValue(other.onPrimary$delegate.getValue());
        this.primaryContainer$delegate.setValue(other.primaryContainer$delegate.getValue());
        this.onPrimaryContainer$delegate.setValue(other.onPrimaryContainer$delegate.getValue());
        this.inversePrimary$delegate.setValue(other.inversePrimary$delegate.getValue());
        this.darkShadow$delegate.setValue(other.darkShadow$delegate.getValue());
        this.secondary$delegate.setValue(other.secondary$delegate.getValue());
        this.onSecondary$delegate.setValue(other.onSecondary$delegate.getValue());
        this.secondaryContainer$delegate.setValue(other.secondaryContainer$delegate.getValue());
        this.onSecondaryContainer$delegate.setValue(other.onSecondaryContainer$delegate.getValue());
        this.tertiary$delegate.setValue(other.tertiary$delegate.getValue());
        this.onTertiary$delegate.setValue(other.onTertiary$delegate.getValue());
        this.tertiaryContainer$delegate.setValue(other.tertiaryContainer$delegate.getValue());
        this.onTertiaryContainer$delegate.setValue(other.onTertiaryContainer$delegate.getValue());
        this.background$delegate.setValue(other.background$delegate.getValue());
        this.onBackground$delegate.setValue(other.onBackground$delegate.getValue());
        this.surface$delegate.setValue(other.surface$delegate.getValue());
        this.onSurface$delegate.setValue(other.onSurface$delegate.getValue());
        this.surfaceVariant$delegate.setValue(other.surfaceVariant$delegate.getValue());
        this.surfaceTint$delegate.setValue(other.surfaceTint$delegate.getValue());
        this.onSurfaceVariant$delegate.setValue(other.onSurfaceVariant$delegate.getValue());
        this.inverseSurface$delegate.setValue(other.inverseSurface$delegate.getValue());
        this.inverseOnSurface$delegate.setValue(other.inverseOnSurface$delegate.getValue());
        this.error$delegate.setValue(other.error$delegate.getValue());
        this.onError$delegate.setValue(other.onError$delegate.getValue());
        this.errorContainer$delegate.setValue(other.errorContainer$delegate.getValue());
        this.onErrorContainer$delegate.setValue(other.onErrorContainer$delegate.getValue());
        this.outline$delegate.setValue(other.outline$delegate.getValue());
        this.outlineVariant$delegate.setValue(other.outlineVariant$delegate.getValue());
        this.scrim$delegate.setValue(other.scrim$delegate.getValue());
        // Every one of the 31 states is copied, one per line; a role added to the class needs a
        // field, a constructor parameter and a line here, or a scheme switch would leave that role
        // at its old color.
        this.placeholder$delegate.setValue(other.placeholder$delegate.getValue());
    }

    // The colors that the widgets read, each as a Compose Color read from its state.
    public final Color getPrimary() {
        // The cast expects a Color object in the state. Reading it through getValue subscribes the
        // caller, so after updateColorsFrom changes primary, a composable that called this
        // recomposes and sees the new color.
        return (Color) primary$delegate.getValue();
    }

    public final Color getOnPrimary() {
        return (Color) onPrimary$delegate.getValue();
    }

    public final Color getPrimaryContainer() {
        return (Color) primaryContainer$delegate.getValue();
    }

    public final Color getSecondary() {
        return (Color) secondary$delegate.getValue();
    }

    public final Color getSurface() {
        return (Color) surface$delegate.getValue();
    }

    public final Color getOnSurface() {
        return (Color) onSurface$delegate.getValue();
    }

    public final Color getOnSurfaceVariant() {
        return (Color) onSurfaceVariant$delegate.getValue();
    }

    public final Color getBackground() {
        return (Color) background$delegate.getValue();
    }

    public final Color getError() {
        return (Color) error$delegate.getValue();
    }

    public final Color getErrorContainer() {
        return (Color) errorContainer$delegate.getValue();
    }

    public final Color getInverseOnSurface() {
        return (Color) inverseOnSurface$delegate.getValue();
    }

    public final Color getPlaceholder() {
        return (Color) placeholder$delegate.getValue();
    }

    public final Color getOutline() {
        return (Color) outline$delegate.getValue();
    }

    public final Color getInverseSurface() {
        return (Color) inverseSurface$delegate.getValue();
    }

    public final Color getOnBackground() {
        // Color form of onBackground; getOnBackground_0d7_KjU reads the same state but returns a
        // long.
        return (Color) onBackground$delegate.getValue();
    }
}
