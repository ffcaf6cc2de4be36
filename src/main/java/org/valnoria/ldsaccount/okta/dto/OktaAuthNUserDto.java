/*
 * Immutable value holding a user id, a password-change time and a nested profile. Equality,
 * hashing and the text form each use all three fields. Instances come from
 * OktaAuthNUserDto$$serializer, which passes in a mask of the elements it read.
 */
package org.valnoria.ldsaccount.okta.dto;

import java.time.OffsetDateTime;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaAuthNUserDto {
    public static final OktaAuthNUserDto$Companion Companion = new OktaAuthNUserDto$Companion();
    public final String id;
    public final OffsetDateTime passwordChanged;
    public final OktaAuthNUserProfileDto profile;

    // seen is a bit mask of the fields present in the decoded input; all three are required
    public OktaAuthNUserDto(int seen, String id, OffsetDateTime passwordChanged, OktaAuthNUserProfileDto profile) {
        // 7 means all three element bits are set. For example, input without passwordChanged gives
        // seen = 1 | 4 = 5, and 5 & 7 = 5, not 7, so construction fails.
        if (7 != (seen & 7)) {
            // This library helper throws a MissingFieldException that names the absent elements,
            // so the following throw is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, OktaAuthNUserDto$$serializer.descriptor);
            throw null;
        }
        this.id = id;
        this.passwordChanged = passwordChanged;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OktaAuthNUserDto)) {
            return false;
        }
        OktaAuthNUserDto oktaAuthNUserDto = (OktaAuthNUserDto) obj;
        // Compares the same three fields that hashCode combines, so equal objects get equal
        // hashes.
        return Intrinsics.areEqual(this.id, oktaAuthNUserDto.id) && Intrinsics.areEqual(this.passwordChanged, oktaAuthNUserDto.passwordChanged) && Intrinsics.areEqual(this.profile, oktaAuthNUserDto.profile);
    }

    @Override
    public final int hashCode() {
        // Worked example: if id, passwordChanged and profile hash to 2, 3 and 5, the result is (3
        // + 2 * 31) * 31 + 5 = 2020.
        return this.profile.hashCode() + ((this.passwordChanged.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OktaAuthNUserDto(id=" + this.id + ", passwordChanged=" + this.passwordChanged + ", profile=" + this.profile + ")";
    }
}
