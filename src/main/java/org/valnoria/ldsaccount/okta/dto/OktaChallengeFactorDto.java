/*
 * Immutable holder for a single stateToken string, with value equality, hashing and a text form.
 * It has two constructors. One checks the element mask passed in by the deserializer, and the
 * other builds the object directly and throws on a null token.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.Outlines;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaChallengeFactorDto {
    public static final OktaChallengeFactorDto$Companion Companion = new OktaChallengeFactorDto$Companion();
    public final String stateToken;

    // seen is a bit mask of the fields present in the decoded input; stateToken is required
    public OktaChallengeFactorDto(int seen, String stateToken) {
        // Bit 1 belongs to stateToken. If it is missing, the helper throws MissingFieldException,
        // so the throw null is never reached.
        if (1 == (seen & 1)) {
            this.stateToken = stateToken;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OktaChallengeFactorDto$$serializer.descriptor);
            throw null;
        }
    }

    public OktaChallengeFactorDto(String stateToken) {
        // Throws when stateToken is null, so objects built directly always hold a token.
        Intrinsics.checkNotNullParameter(stateToken, "stateToken");
        this.stateToken = stateToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OktaChallengeFactorDto) && Intrinsics.areEqual(this.stateToken, ((OktaChallengeFactorDto) obj).stateToken);
    }

    @Override
    public final int hashCode() {
        // Equal tokens give equal hashes, which keeps hashCode consistent with equals.
        return this.stateToken.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("OktaChallengeFactorDto(stateToken="), this.stateToken, ")");
    }
}
