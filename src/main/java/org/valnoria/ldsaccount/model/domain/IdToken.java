/*
 * Wraps an ID token string as a UserToken, with equality and hashing over the string and access
 * through getValue.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class IdToken implements UserToken {
    public final String value;

    public IdToken(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // IdToken and AccessToken both implement UserToken, but they never equal each other, even
        // when the strings match.
        if (!(obj instanceof IdToken)) {
            return false;
        }
        IdToken idToken = (IdToken) obj;
        return Intrinsics.areEqual(this.value, idToken.value);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("IdToken(value="), this.value, ")");
    }
}
