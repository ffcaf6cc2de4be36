/*
 * Wraps a refresh token string in its own type. Unlike AccessToken and IdToken, it does not
 * implement UserToken.
 */
package org.valnoria.ldsaccount.model.domain;

import unnamed.Outlines;
import kotlin.jvm.internal.Intrinsics;


public final class RefreshToken {
    public final String value;

    public RefreshToken(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another RefreshToken holding an equal string.
        if (!(obj instanceof RefreshToken)) {
            return false;
        }
        RefreshToken refreshToken = (RefreshToken) obj;
        return Intrinsics.areEqual(this.value, refreshToken.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("RefreshToken(value="), this.value, ")");
    }
}
