/*
 * Holds the errorSummary text of an error cause read from input. equals, hashCode and toString
 * depend only on that field.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.Outlines;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaVerifyErrorCauseDto {
    public static final OktaVerifyErrorCauseDto$Companion Companion = new OktaVerifyErrorCauseDto$Companion();
    public final String errorSummary;

    public OktaVerifyErrorCauseDto(int i, String errorSummary) {
        // Bit 1 must be set. A mask of 0, which comes from input without errorSummary, raises the
        // missing-field exception, so no object is built with the field unset.
        if (1 == (i & 1)) {
            this.errorSummary = errorSummary;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, OktaVerifyErrorCauseDto$$serializer.descriptor);
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OktaVerifyErrorCauseDto)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorSummary, ((OktaVerifyErrorCauseDto) other).errorSummary);
        }
        return true;
    }

    public final int hashCode() {
        return this.errorSummary.hashCode();
    }

    public final String toString() {
        return Outlines.append(new StringBuilder("OktaVerifyErrorCauseDto(errorSummary="), this.errorSummary, ")");
    }
}
