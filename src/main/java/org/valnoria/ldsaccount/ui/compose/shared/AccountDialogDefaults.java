/*
 * Holds one RoundedCornerShape, built once from 28.0f, that account dialogs can share.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.foundation.shape.RoundedCornerShape;

import unnamed.RoundedCornerShapeKt;

public abstract class AccountDialogDefaults {
    public static final RoundedCornerShape DefaultCorner = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(28.0f);
}
