/*
 * Provides a second empty slot for the message dialog. It opens and closes a replaceable group
 * under a key different from the first slot's, emits nothing and returns null. It holds no state,
 * so one shared INSTANCE is reused.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;

import unnamed.Dimension;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountMessageDialogKt$AccountMessageDialog$2 extends Lambda implements Function2 {
    public static final AccountMessageDialogKt$AccountMessageDialog$2 INSTANCE = new AccountMessageDialogKt$AccountMessageDialog$2();

    public AccountMessageDialogKt$AccountMessageDialog$2() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // empty group, no content
        composerImpl.startReplaceableGroup(-2016127014);
        // Read and then unused. The group stays empty.
        OpaqueKey invocation = Dimension.invocation;
        composerImpl.endReplaceableGroup();
        // Returns null rather than Unit, so this slot gives back no value.
        return null;
    }
}
