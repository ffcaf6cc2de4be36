/*
 * Defines app bar menu entry types. The one shown, Icon, holds a vector image, a text lambda and a
 * click action.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marker type for app bar menu entries; Icon is the icon-button kind.
 */
public interface AppBarMenuItem {
    final class Icon implements AppBarMenuItem {
        public final ImageVector imageVector;
        public final Function2 text;
        public final Function0 action;

        public Icon(ImageVector imageVector, Function0 action, Function2 text) {
            // Only action is null-checked, so imageVector and text may be null. The constructor
            // takes action before text, unlike the field order.
            Intrinsics.checkNotNullParameter(action, "action");
            this.imageVector = imageVector;
            this.text = text;
            this.action = action;
        }
    }
}
