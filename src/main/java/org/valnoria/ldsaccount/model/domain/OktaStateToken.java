/*
 * Holds one public final string, set once by the constructor. equals accepts only other
 * OktaStateToken objects and compares their strings with Intrinsics.areEqual, which also treats
 * two nulls as equal.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


/**
 * Wraps an AuthN transaction's state token string; equality and hashing use the string alone.
 */
public final class OktaStateToken {
    public final String value;

    public OktaStateToken(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before the field is read.
        if (!(obj instanceof OktaStateToken)) {
            return false;
        }
        OktaStateToken oktaStateToken = (OktaStateToken) obj;
        return Intrinsics.areEqual(this.value, oktaStateToken.value);
    }

    @Override
    public final int hashCode() {
        // Throws if value is null, because the constructor does not check it.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("OktaStateToken(value="), this.value, ")");
    }
}
