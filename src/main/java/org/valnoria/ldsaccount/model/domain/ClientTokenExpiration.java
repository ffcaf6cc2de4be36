/*
 * Wraps an OffsetDateTime for a client token's expiry, so it is not confused with the other expiry
 * types. Equality and hashing delegate to the wrapped value.
 */
package org.valnoria.ldsaccount.model.domain;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ClientTokenExpiration {
    public final OffsetDateTime value;

    public ClientTokenExpiration(OffsetDateTime value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClientTokenExpiration)) {
            return false;
        }
        ClientTokenExpiration clientTokenExpiration = (ClientTokenExpiration) obj;
        // OffsetDateTime equality compares the local date-time and the offset, so the same instant
        // written with two different offsets is not equal.
        return Intrinsics.areEqual(this.value, clientTokenExpiration.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientTokenExpiration(value=" + this.value + ")";
    }
}
