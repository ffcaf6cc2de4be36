/*
 * Pairs a Function2 that supplies text with a Function0 action. The icon field is always null,
 * because the one constructor sets it that way.
 */
package org.dalrevio.android.work.ux.monitor;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class OverflowItem {
    public final ImageVector icon;
    public final Function2 text;

    public OverflowItem(Function2 text, Function0 action) {
        // Only action must be non-null; text may be null.
        Intrinsics.checkNotNullParameter(action, "action");
        this.text = text;
        this.icon = null;
        this.action = action;
    }

    public final Function0 action;
}
