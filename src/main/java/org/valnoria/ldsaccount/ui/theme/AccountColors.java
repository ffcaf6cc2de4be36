/*
 * Holds a full set of 29 theme color roles, each in its own Compose snapshot state, so readers
 * inside composition are notified when a value is replaced. The constructor takes every role as a
 * packed color long and wraps it once. The public final fields never point to a different state
 * object afterwards, so any later change has to be made by writing into those states, not by
 * swapping fields. All states share one structural-equality policy, so writing a value equal to
 * the current one is not treated as a change.
 */
package org.valnoria.ldsaccount.ui.theme;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.Modifier$_CC;
import androidx.compose.ui.graphics.Color;

import unnamed._Logs;

public final class AccountColors {
    /**
     * Backing state for the primary role. Every $delegate field follows this pattern: one field
     * per constructor parameter, named after its role.
     */
    public final ParcelableSnapshotMutableState primary$delegate;
    public final ParcelableSnapshotMutableState onPrimary$delegate;
    public final ParcelableSnapshotMutableState primaryContainer$delegate;
    public final ParcelableSnapshotMutableState onPrimaryContainer$delegate;
    public final ParcelableSnapshotMutableState inversePrimary$delegate;
    public final ParcelableSnapshotMutableState secondary$delegate;
    public final ParcelableSnapshotMutableState onSecondary$delegate;
    public final ParcelableSnapshotMutableState secondaryContainer$delegate;
    public final ParcelableSnapshotMutableState onSecondaryContainer$delegate;
    public final ParcelableSnapshotMutableState tertiary$delegate;
    public final ParcelableSnapshotMutableState onTertiary$delegate;
    public final ParcelableSnapshotMutableState tertiaryContainer$delegate;
    public final ParcelableSnapshotMutableState onTertiaryContainer$delegate;
    public final ParcelableSnapshotMutableState background$delegate;
    public final ParcelableSnapshotMutableState onBackground$delegate;
    public final ParcelableSnapshotMutableState surface$delegate;
    public final ParcelableSnapshotMutableState onSurface$delegate;
    public final ParcelableSnapshotMutableState surfaceVariant$delegate;
    public final ParcelableSnapshotMutableState onSurfaceVariant$delegate;
    public final ParcelableSnapshotMutableState surfaceTint$delegate;
    public final ParcelableSnapshotMutableState inverseSurface$delegate;
    public final ParcelableSnapshotMutableState inverseOnSurface$delegate;
    public final ParcelableSnapshotMutableState error$delegate;
    public final ParcelableSnapshotMutableState onError$delegate;
    public final ParcelableSnapshotMutableState errorContainer$delegate;
    public final ParcelableSnapshotMutableState onErrorContainer$delegate;
    public final ParcelableSnapshotMutableState outline$delegate;
    public final ParcelableSnapshotMutableState outlineVariant$delegate;
    public final ParcelableSnapshotMutableState scrim$delegate;

    /**
     * Parameters come in a fixed positional order that differs slightly from the field order:
     * surfaceTint comes before onSurfaceVariant here. Callers passing 29 unnamed longs must follow
     * this signature, not the field list.
     */
    public AccountColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long surfaceTint, long onSurfaceVariant, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim) {
        // Fetched once and reused for all 29 states. With structural equality, a new value equal
        // to the old one counts as unchanged; for example, writing the same long back into primary
        // triggers no update.
        SnapshotMutationPolicy structuralEqualityPolicy = SnapshotStateKt.structuralEqualityPolicy();

        // Each color is held in its own snapshot state so it can be observed by Compose
        primary$delegate = Modifier$_CC.m(primary, structuralEqualityPolicy);
        onPrimary$delegate = Modifier$_CC.m(onPrimary, structuralEqualityPolicy);
        primaryContainer$delegate = Modifier$_CC.m(primaryContainer, structuralEqualityPolicy);
        onPrimaryContainer$delegate = Modifier$_CC.m(onPrimaryContainer, structuralEqualityPolicy);
        inversePrimary$delegate = Modifier$_CC.m(inversePrimary, structuralEqualityPolicy);
        secondary$delegate = Modifier$_CC.m(secondary, structuralEqualityPolicy);
        onSecondary$delegate = Modifier$_CC.m(onSecondary, structuralEqualityPolicy);
        secondaryContainer$delegate = Modifier$_CC.m(secondaryContainer, structuralEqualityPolicy);
        onSecondaryContainer$delegate = Modifier$_CC.m(onSecondaryContainer, structuralEqualityPolicy);
        tertiary$delegate = Modifier$_CC.m(tertiary, structuralEqualityPolicy);
        onTertiary$delegate = Modifier$_CC.m(onTertiary, structuralEqualityPolicy);
        tertiaryContainer$delegate = Modifier$_CC.m(tertiaryContainer, structuralEqualityPolicy);
        onTertiaryContainer$delegate = Modifier$_CC.m(onTertiaryContainer, structuralEqualityPolicy);
        background$delegate = Modifier$_CC.m(background, structuralEqualityPolicy);
        onBackground$delegate = Modifier$_CC.m(onBackground, structuralEqualityPolicy);
        surface$delegate = Modifier$_CC.m(surface, structuralEqualityPolicy);
        onSurface$delegate = Modifier$_CC.m(onSurface, structuralEqualityPolicy);
        surfaceVariant$delegate = Modifier$_CC.m(surfaceVariant, structuralEqualityPolicy);
        onSurfaceVariant$delegate = Modifier$_CC.m(onSurfaceVariant, structuralEqualityPolicy);
        // Assigned from the parameter declared before onSurfaceVariant, even though this field
        // sits after onSurfaceVariant's field.
        surfaceTint$delegate = Modifier$_CC.m(surfaceTint, structuralEqualityPolicy);
        inverseSurface$delegate = Modifier$_CC.m(inverseSurface, structuralEqualityPolicy);
        inverseOnSurface$delegate = Modifier$_CC.m(inverseOnSurface, structuralEqualityPolicy);
        error$delegate = Modifier$_CC.m(error, structuralEqualityPolicy);
        onError$delegate = Modifier$_CC.m(onError, structuralEqualityPolicy);
        errorContainer$delegate = Modifier$_CC.m(errorContainer, structuralEqualityPolicy);
        onErrorContainer$delegate = Modifier$_CC.m(onErrorContainer, structuralEqualityPolicy);
        outline$delegate = Modifier$_CC.m(outline, structuralEqualityPolicy);
        outlineVariant$delegate = Modifier$_CC.m(outlineVariant, structuralEqualityPolicy);
        // scrim is the last role. Adding a role needs a new field, a new parameter in the matching
        // position and a new line here; otherwise the final field stays unassigned and the class
        // will not compile.
        scrim$delegate = Modifier$_CC.m(scrim, structuralEqualityPolicy);
    }
}
