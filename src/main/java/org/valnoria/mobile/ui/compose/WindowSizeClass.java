/*
 * Immutable pair of a width and a height size-class string. equals, hashCode and toString derive
 * from the two strings alone, so two instances built from equal strings are interchangeable,
 * including as hash keys.
 */
package org.valnoria.mobile.ui.compose;

import androidx.compose.runtime.OpaqueKey;

import unnamed.Dimension;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Outlines;

public final class WindowSizeClass {

    public final String widthSizeClass;
    public final String heightSizeClass;

    public WindowSizeClass(String widthSizeClass, String heightSizeClass) {
        this.widthSizeClass = widthSizeClass;
        this.heightSizeClass = heightSizeClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test rejects null and every other type. Intrinsics.areEqual then
        // compares the strings null-safely, so two null widths count as equal.
        if (obj == null || WindowSizeClass.class != obj.getClass()) {
            return false;
        }
        WindowSizeClass windowSizeClass = (WindowSizeClass) obj;
        if (!Intrinsics.areEqual(this.widthSizeClass, windowSizeClass.widthSizeClass)) {
            return false;
        }
        OpaqueKey invocation = Dimension.invocation;
        if (!Intrinsics.areEqual(this.heightSizeClass, windowSizeClass.heightSizeClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * width hash + height hash, so widths hashing to 2 and heights to 5 give
        // 67. Both strings must be non-null here, because the constructor does not check them.
        int widthHash = this.widthSizeClass.hashCode() * 31;
        OpaqueKey invocation = Dimension.invocation;
        return this.heightSizeClass.hashCode() + widthHash;
    }

    @Override
    public final String toString() {
        return "WindowSizeClass(" + Outlines.append(new StringBuilder("WindowWidthSizeClass(value="), this.widthSizeClass, ")") + ", " + Outlines.append(new StringBuilder("WindowHeightSizeClass(value="), this.heightSizeClass, ")") + ')';
    }
}
