/*
 * Wraps an account id string; equality and hashing use only that string. The non-blank rule lives
 * in the static constructor_impl rather than the constructor, so it applies only where
 * constructor_impl is called.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChurchAccountId {
    public final String value;

    /**
     * Stores the value without any check.
     */
    public ChurchAccountId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ChurchAccountId)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ChurchAccountId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }

    public static void constructor_impl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // isBlank is true for empty or whitespace-only text, so "" and "   " throw
        // IllegalStateException while " a " passes.
        if (StringsKt.isBlank(value)) {
            throw new IllegalStateException("ChurchAccountId cannot be blank".toString());
        }
    }

    /**
     * Static, so the text form can be built from a raw string without an instance; toString
     * delegates here.
     */
    public static String toString_impl(String str) {
        return Outlines.concat("ChurchAccountId(value=", str, ")");
    }
}
