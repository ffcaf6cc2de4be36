/*
 * Builds the shared dialog padding once, with 24 on three sides and 18 on the remaining one.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import androidx.compose.foundation.layout.PaddingValues;

public abstract class DialogDefaults {
    public static final PaddingValues DialogPadding;

    static {
        float f = 24;
        DialogPadding = HandleDialogUiStateKt.dialogPaddingValues(f, f, f, 18);
    }
}
