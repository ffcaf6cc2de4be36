/*
 * Calls the account menu options dialog function again with every argument it captured, so the
 * composer can redraw that call on its own. Each instance keeps the original arguments plus the
 * changed and default masks. invoke ignores the incoming flag value and derives fresh flags from
 * $$changed instead.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.Okio;

/**
 * Recompose scope: calls the dialog again with the same arguments.
 */
public final class AccountMenuOptionsDialogKt$AccountMenuOptionsDialog$2 extends Lambda implements Function2 {
    public final Function0 $onDismissRequest;
    public final String $title;
    public final List $options;
    public final DialogProperties $properties;
    public final Shape $shape;
    public final long $backgroundColor;
    public final int $$changed;
    /**
     * Mask of the parameters that were left at their defaults in the original call. It is passed
     * back unchanged so the new run resolves the same defaults.
     */
    public final int $$default;

    public AccountMenuOptionsDialogKt$AccountMenuOptionsDialog$2(Function0 onDismissRequest, String title, List options,
            DialogProperties properties, Shape shape, long backgroundColor, int changed, int defaults) {
        super(2);
        $onDismissRequest = onDismissRequest;
        $title = title;
        $options = options;
        $properties = properties;
        $shape = shape;
        $backgroundColor = backgroundColor;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit one is OR-ed into $$changed before updateChangedFlags converts it, so $$changed 0
        // becomes 1 first.
        Okio.AccountMenuOptionsDialog_V_9fs2A($onDismissRequest, $title, $options, $properties, $shape,
                $backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
