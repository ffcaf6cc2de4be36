/*
 * Wraps an OffsetDateTime for a refresh token's inactivity expiry, kept as a separate type from
 * the absolute expiry. Equality and hashing delegate to the wrapped value.
 */
package org.valnoria.ldsaccount.model.domain;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenInactiveExpiration {
    public final OffsetDateTime value;

    public RefreshTokenInactiveExpiration(OffsetDateTime value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RefreshTokenInactiveExpiration)) {
            return false;
        }
        RefreshTokenInactiveExpiration refreshTokenInactiveExpiration = (RefreshTokenInactiveExpiration) obj;
        // OffsetDateTime equality also compares offsets, so equal instants with different offsets
        // do not match.
        return Intrinsics.areEqual(this.value, refreshTokenInactiveExpiration.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshTokenInactiveExpiration(value=" + this.value + ")";
    }
}
