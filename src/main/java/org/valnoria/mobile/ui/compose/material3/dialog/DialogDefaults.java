package org.valnoria.mobile.ui.compose.material3.dialog;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public abstract class DialogDefaults {
    public static final PaddingValuesImpl DialogPadding;

    static {
        // 24 on start, top and end, 18 on the bottom.
        float f = 24;
        DialogPadding = new PaddingValuesImpl(f, f, f, 18);
    }
}
