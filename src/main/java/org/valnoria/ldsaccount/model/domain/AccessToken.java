/*
 * Wraps an access token string as a UserToken. Equality and hashing depend only on the wrapped
 * string, and getValue returns it to any code that works through the interface.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class AccessToken implements UserToken {
    public final String value;

    public AccessToken(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only AccessToken instances can be equal, so an IdToken holding the same string never
        // equals one.
        if (!(obj instanceof AccessToken)) {
            return false;
        }
        AccessToken accessToken = (AccessToken) obj;
        return Intrinsics.areEqual(this.value, accessToken.value);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal tokens hash alike.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("AccessToken(value="), this.value, ")");
    }
}
