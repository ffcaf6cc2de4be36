/*
 * Supplies the dismiss button label from the platform resource android.R.string.cancel. invoke
 * passes the composer, its own fixed group key and that resource id to ViewSizeResolver$_CC.m and
 * returns the result. It captures nothing, so one INSTANCE is shared.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import unnamed.ViewSizeResolver$_CC;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Text of the dismiss button.
 */
public final class AccountMessageDialogKt$AccountMessageDialog$4 extends Lambda implements Function2 {
    public static final AccountMessageDialogKt$AccountMessageDialog$4 INSTANCE = new AccountMessageDialogKt$AccountMessageDialog$4();

    public AccountMessageDialogKt$AccountMessageDialog$4() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key differs from the confirm label's, while the other arguments follow the
        // same pattern.
        return ViewSizeResolver$_CC.m(composerImpl, -1183692202, android.R.string.cancel, composerImpl, false);
    }
}
