/*
 * Wraps an OffsetDateTime for a refresh token's expiry, with equality and hashing delegated to the
 * wrapped value.
 */
package org.valnoria.ldsaccount.model.domain;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenExpiration {
    public final OffsetDateTime value;

    public RefreshTokenExpiration(OffsetDateTime value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A RefreshTokenInactiveExpiration holding the same time is never equal to this, because
        // the type check fails.
        if (!(obj instanceof RefreshTokenExpiration)) {
            return false;
        }
        RefreshTokenExpiration refreshTokenExpiration = (RefreshTokenExpiration) obj;
        return Intrinsics.areEqual(this.value, refreshTokenExpiration.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshTokenExpiration(value=" + this.value + ")";
    }
}
