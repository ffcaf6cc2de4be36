/*
 * Wraps a username string in its own type, with equality, hashing and the text form based only on
 * that string.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class Username {
    public final String value;

    public Username(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Username holding an equal string, with no case folding.
        if (!(obj instanceof Username)) {
            return false;
        }
        Username username = (Username) obj;
        return Intrinsics.areEqual(this.value, username.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("Username(value="), this.value, ")");
    }
}
