/*
 * Immutable DTO for an authentication response, built by its serializer from decoded JSON. The
 * constructor takes the presence bitmask and requires bits 1 and 2, for expiresAt and status,
 * before assigning anything. Optional fields whose bits are clear become null. equals, hashCode
 * and toString cover all six fields in declaration order.
 */
package org.valnoria.ldsaccount.okta.dto;

import java.time.OffsetDateTime;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultType;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaAuthNResponseDto {

    /**
     * Required on the wire; set whenever construction succeeds.
     */
    public final OffsetDateTime expiresAt;
    public final OktaAuthNStatusType status;
    /**
     * Optional fields from here on are null when their element was absent.
     */
    public final OktaAuthNFactorResultType factorResult;
    public final String stateToken;
    public final String sessionToken;
    public final OktaAuthNEmbeddedDto embedded;

    /**
     * status and factorResult are compared by reference with !=, while the other fields use the
     * null-safe Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OktaAuthNResponseDto)) {
            return false;
        }
        OktaAuthNResponseDto oktaAuthNResponseDto = (OktaAuthNResponseDto) obj;
        if (!Intrinsics.areEqual(this.expiresAt, oktaAuthNResponseDto.expiresAt)) {
            return false;
        }
        if (this.status != oktaAuthNResponseDto.status) {
            return false;
        }
        if (this.factorResult != oktaAuthNResponseDto.factorResult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateToken, oktaAuthNResponseDto.stateToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionToken, oktaAuthNResponseDto.sessionToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.embedded, oktaAuthNResponseDto.embedded);
    }

    /**
     * Dereferences expiresAt and status without null checks, relying on them being present; the
     * optional fields count as 0 when null.
     */
    public int hashCode() {
        int fieldHash;
        // Equivalent to (31 * expiresAt hash + status hash) * 31, which keeps the same
        // declaration-order fold used for the later fields.
        int hashCode = (this.status.hashCode() + (this.expiresAt.hashCode() * 31)) * 31;
        OktaAuthNFactorResultType factorResult = this.factorResult;
        // i holds the embedded hash and stays 0 when embedded is null.
        int i = 0;
        if (factorResult == null) {
            fieldHash = 0;
        } else {
            fieldHash = factorResult.hashCode();
        }
        int i2 = (hashCode + fieldHash) * 31;
        String stateToken = this.stateToken;
        if (stateToken == null) {
            fieldHash = 0;
        } else {
            fieldHash = stateToken.hashCode();
        }
        int i3 = (i2 + fieldHash) * 31;
        String sessionToken = this.sessionToken;
        if (sessionToken == null) {
            fieldHash = 0;
        } else {
            fieldHash = sessionToken.hashCode();
        }
        int i4 = (i3 + fieldHash) * 31;
        OktaAuthNEmbeddedDto embedded = this.embedded;
        if (embedded != null) {
            i = embedded.hashCode();
        }
        return i4 + i;
    }

    /**
     * Prints every field, including both token strings, in declaration order.
     */
    public String toString() {
        return "OktaAuthNResponseDto(expiresAt=" + this.expiresAt + ", status=" + this.status + ", factorResult=" + this.factorResult + ", stateToken=" + this.stateToken + ", sessionToken=" + this.sessionToken + ", embedded=" + this.embedded + ")";
    }

    /**
     * Lets callers obtain the serializer without naming the serializer class.
     */
    public static final OktaAuthNResponseDto$Companion Companion = new OktaAuthNResponseDto$Companion();

    /**
     * The first parameter is the presence bitmask from deserialize, with bit k standing for
     * element k in descriptor order.
     */
    public OktaAuthNResponseDto(int i, OffsetDateTime expiresAt, OktaAuthNStatusType status, OktaAuthNFactorResultType factorResult, String stateToken, String sessionToken, OktaAuthNEmbeddedDto embedded) {
        // 3 masks the two required bits; for example, i = 5 (expiresAt plus factorResult) gives 5
        // & 3 = 1, so status is reported missing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, OktaAuthNResponseDto$$serializer.descriptor);
            // throwMissingFieldException throws, and this throw lets Java see the branch never
            // reaches the final-field assignments.
            throw null;
        }
        this.expiresAt = expiresAt;
        this.status = status;
        // A clear bit forces null even if an argument was passed, so only the mask decides which
        // optional values are kept.
        if ((i & 4) == 0) {
            this.factorResult = null;
        } else {
            this.factorResult = factorResult;
        }
        if ((i & 8) == 0) {
            this.stateToken = null;
        } else {
            this.stateToken = stateToken;
        }
        if ((i & 16) == 0) {
            this.sessionToken = null;
        } else {
            this.sessionToken = sessionToken;
        }
        if ((i & 32) == 0) {
            this.embedded = null;
        } else {
            this.embedded = embedded;
        }
    }
}
