/*
 * Re-runs SignInHandleNavigation with the captured SignInViewModelNav and NavController whenever
 * the composer calls this scope again. The boxed invoke unboxes both arguments and hands them to
 * the typed invoke. The typed invoke ORs 1 into $$changed and passes the result through
 * updateChangedFlags. In each switch, both branches make the identical call, so the value of
 * $r8$classId never changes the outcome.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * Recompose scope of SignInHandleNavigation; both class ids run the same call.
 */
public final class AccountViewModelNavKt$SignInHandleNavigation$1 extends Lambda implements Function2 {
    /**
     * Chooses a switch branch, and every value, zero or not, leads to the same call.
     */
    public final int $r8$classId;
    public final SignInViewModelNav $viewModelNav;
    public final NavController $navController;
    public final int $$changed;

    public AccountViewModelNavKt$SignInHandleNavigation$1(SignInViewModelNav viewModelNav, NavController navController,
            int changed, int classId) {
        super(2);
        $r8$classId = classId;
        $viewModelNav = viewModelNav;
        $navController = navController;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch ($r8$classId) {
            case 0:
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }

    /**
     * The incoming flags are not used, because the changed value passed on comes from $$changed
     * alone. For example, $$changed 4 becomes 5 before updateChangedFlags.
     */
    public final void invoke(Composer composer, int flags) {
        int classId = $r8$classId;
        NavController navController = $navController;
        SignInViewModelNav viewModelNav = $viewModelNav;
        int changed = $$changed;
        switch (classId) {
            case 0:
                AccountViewModelNavKt.SignInHandleNavigation(viewModelNav, navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            default:
                AccountViewModelNavKt.SignInHandleNavigation(viewModelNav, navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
        }
    }
}
