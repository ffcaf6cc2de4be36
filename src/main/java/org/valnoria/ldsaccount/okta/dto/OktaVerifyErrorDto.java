/*
 * Holds an error response: an optional error code, a summary, an id and a list of causes, each set
 * once in the constructor. The constructor takes the presence mask built during decoding and uses
 * null or an empty list for every element that was absent. equals, hashCode and toString each
 * cover all four fields.
 */
package org.valnoria.ldsaccount.okta.dto;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNErrorType;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaVerifyErrorDto {
    public static final OktaVerifyErrorDto$Companion Companion = new OktaVerifyErrorDto$Companion();
    /**
     * Only index 3 needs a serializer stored here; the serializer builds the other three itself,
     * so their slots are null. deserialize, serialize and childSerializers all read index 3 from
     * this array.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(OktaVerifyErrorCauseDto$$serializer.INSTANCE)};
    public final OktaAuthNErrorType errorCode;
    public final String errorSummary;
    public final String errorId;
    public final List errorCauses;

    /**
     * Bit k of i marks element k as decoded. For example, i = 5 keeps errorCode and errorId, sets
     * errorSummary to null and sets errorCauses to the empty list. No element is required, so a
     * mask with no bits set still builds an object.
     */
    public OktaVerifyErrorDto(int i, OktaAuthNErrorType errorCode, String errorSummary, String errorId, List errorCauses) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, OktaVerifyErrorDto$$serializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((i & 2) == 0) {
            this.errorSummary = null;
        } else {
            this.errorSummary = errorSummary;
        }
        if ((i & 4) == 0) {
            this.errorId = null;
        } else {
            this.errorId = errorId;
        }
        // An absent list becomes the empty list rather than null.
        if ((i & 8) == 0) {
            this.errorCauses = EmptyList.INSTANCE;
        } else {
            this.errorCauses = errorCauses;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OktaVerifyErrorDto)) {
            return false;
        }
        OktaVerifyErrorDto oktaVerifyErrorDto = (OktaVerifyErrorDto) obj;
        OktaAuthNErrorType oktaAuthNErrorType = oktaVerifyErrorDto.errorCode;
        // errorCode is compared by reference, not with equals.
        if (this.errorCode != oktaAuthNErrorType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorSummary, oktaVerifyErrorDto.errorSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorId, oktaVerifyErrorDto.errorId)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCauses, oktaVerifyErrorDto.errorCauses);
    }

    /**
     * The usual 31-multiplier chain, with a null field counted as 0: ((code * 31 + summary) * 31 +
     * id) * 31 + causes. errorCauses is hashed without a null check.
     */
    public final int hashCode() {
        OktaAuthNErrorType oktaAuthNErrorType = this.errorCode;
        int hashCode = (oktaAuthNErrorType == null ? 0 : oktaAuthNErrorType.hashCode()) * 31;
        String summary = this.errorSummary;
        int result = (hashCode + (summary == null ? 0 : summary.hashCode())) * 31;
        String id = this.errorId;
        return this.errorCauses.hashCode() + ((result + (id != null ? id.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "OktaVerifyErrorDto(errorCode=" + this.errorCode + ", errorSummary=" + this.errorSummary + ", errorId=" + this.errorId + ", errorCauses=" + this.errorCauses + ")";
    }
}
