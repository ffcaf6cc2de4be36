/*
 * Wraps a code string in its own type, with equality, hashing and the text form based only on that
 * string.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class OktaCode {
    public final String value;

    public OktaCode(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another OktaCode holding an equal string.
        if (!(obj instanceof OktaCode)) {
            return false;
        }
        OktaCode oktaCode = (OktaCode) obj;
        return Intrinsics.areEqual(this.value, oktaCode.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("OktaCode(value="), this.value, ")");
    }
}
