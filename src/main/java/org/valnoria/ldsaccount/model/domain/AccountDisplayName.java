/*
 * Wraps a display name string in its own type, with equality, hashing and the text form all based
 * on the one value.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class AccountDisplayName {
    public final String value;

    public AccountDisplayName(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches only other AccountDisplayName instances with an equal string, and hashCode reads
        // the same field.
        if (!(obj instanceof AccountDisplayName)) {
            return false;
        }
        AccountDisplayName accountDisplayName = (AccountDisplayName) obj;
        return Intrinsics.areEqual(this.value, accountDisplayName.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("AccountDisplayName(value="), this.value, ")");
    }
}
