/*
 * Holds the username, password and optional options of a primary authentication request body. The
 * mask constructor is used by OktaPrimaryAuthDto$$serializer, and the two-string constructor is
 * for callers and leaves options null. equals, hashCode and toString all cover the three fields.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.Outlines;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaPrimaryAuthDto {
    public static final OktaPrimaryAuthDto$Companion Companion = new OktaPrimaryAuthDto$Companion();
    public final OktaPrimaryAuthOptionsDto options;
    public final String password;
    public final String username;

    public OktaPrimaryAuthDto(int i, String username, String password, OktaPrimaryAuthOptionsDto oktaPrimaryAuthOptionsDto) {
        // Both bit 1 (username) and bit 2 (password) must be set. With mask 1, 1 & 3 = 1, which is
        // not 3, so the missing-field exception is raised with the mask, the required mask 3 and
        // the descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, OktaPrimaryAuthDto$$serializer.descriptor);
            // This throw only satisfies Java's definite-assignment rules for the final fields; the
            // call above throws first.
            throw null;
        }
        this.username = username;
        this.password = password;
        // Bit 4 clear means options never appeared in the input, so it takes its default of null
        // rather than the argument.
        if ((i & 4) == 0) {
            this.options = null;
        } else {
            this.options = oktaPrimaryAuthOptionsDto;
        }
    }

    /**
     * Null username or password is rejected through Intrinsics. options cannot be supplied here
     * and is always null.
     */
    public OktaPrimaryAuthDto(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
        this.options = null;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OktaPrimaryAuthDto)) {
                return false;
            }
            OktaPrimaryAuthDto oktaPrimaryAuthDto = (OktaPrimaryAuthDto) other;
            if (!Intrinsics.areEqual(this.username, oktaPrimaryAuthDto.username)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, oktaPrimaryAuthDto.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.options, oktaPrimaryAuthDto.options)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int m;
        int hashCode = this.username.hashCode() * 31;
        m = Outlines.hashStep(this.password, hashCode, 31);
        OktaPrimaryAuthOptionsDto oktaPrimaryAuthOptionsDto = this.options;
        // A null options adds 0, which keeps the hash consistent with equals, where two null
        // options compare equal.
        return m + (oktaPrimaryAuthOptionsDto == null ? 0 : oktaPrimaryAuthOptionsDto.hashCode());
    }

    public final String toString() {
        return "OktaPrimaryAuthDto(username=" + this.username + ", password=" + this.password + ", options=" + this.options + ")";
    }
}
