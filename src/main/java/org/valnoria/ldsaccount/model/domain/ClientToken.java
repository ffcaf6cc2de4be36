/*
 * Wraps a client token string in its own type, with equality, hashing and the text form based only
 * on that string.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class ClientToken {
    public final String value;

    public ClientToken(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ClientToken with an equal string is equal.
        if (!(obj instanceof ClientToken)) {
            return false;
        }
        ClientToken clientToken = (ClientToken) obj;
        return Intrinsics.areEqual(this.value, clientToken.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("ClientToken(value="), this.value, ")");
    }
}
