/*
 * Wraps a factor id string in its own type, with equality, hashing and the text form based only on
 * that string.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class OktaFactorId {
    public final String value;

    public OktaFactorId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another OktaFactorId holding an equal string.
        if (!(obj instanceof OktaFactorId)) {
            return false;
        }
        OktaFactorId oktaFactorId = (OktaFactorId) obj;
        return Intrinsics.areEqual(this.value, oktaFactorId.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("OktaFactorId(value="), this.value, ")");
    }
}
