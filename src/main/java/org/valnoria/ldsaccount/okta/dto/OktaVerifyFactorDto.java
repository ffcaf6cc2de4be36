/*
 * Carries a state token and a pass code as two strings. There are two constructors: one for
 * decoded data checked against a presence mask, and one for direct use with null checks. equals
 * and hashCode use both fields in order.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.Outlines;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaVerifyFactorDto {
    public static final OktaVerifyFactorDto$Companion Companion = new OktaVerifyFactorDto$Companion();
    public final String stateToken;
    public final String passCode;

    /**
     * Used by decoding. (i & 3) must equal 3. For example, i = 1, when only stateToken arrived,
     * gives 1 and raises a missing-field exception built from the descriptor.
     */
    public OktaVerifyFactorDto(int i, String stateToken, String passCode) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, OktaVerifyFactorDto$$serializer.descriptor);
            throw null;
        }
        this.stateToken = stateToken;
        this.passCode = passCode;
    }

    public final String toString() {
        return Outlines.append(new StringBuilder("OktaVerifyFactorDto(stateToken=").append(this.stateToken).append(", passCode="), this.passCode, ")");
    }

    /**
     * For direct construction: a null argument throws before either field is assigned.
     */
    public OktaVerifyFactorDto(String stateToken, String passCode) {
        Intrinsics.checkNotNullParameter(stateToken, "stateToken");
        Intrinsics.checkNotNullParameter(passCode, "passCode");
        this.stateToken = stateToken;
        this.passCode = passCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OktaVerifyFactorDto)) {
            return false;
        }
        OktaVerifyFactorDto oktaVerifyFactorDto = (OktaVerifyFactorDto) obj;
        if (!Intrinsics.areEqual(this.stateToken, oktaVerifyFactorDto.stateToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.passCode, oktaVerifyFactorDto.passCode);
    }

    /**
     * Computed as stateToken.hashCode() * 31 + passCode.hashCode(). Neither field is checked for
     * null.
     */
    public final int hashCode() {
        return this.passCode.hashCode() + (this.stateToken.hashCode() * 31);
    }
}
