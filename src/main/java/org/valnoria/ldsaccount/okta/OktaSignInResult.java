/*
 * Holds the outcome of an Okta sign-in request: a request result, plus optional authentication
 * response data and an optional verify error. getFactor searches the list that getFactors takes
 * from the response's embedded section and returns the first factor of the requested type. equals,
 * hashCode and toString use all three fields, and the two optional ones may be null.
 */
package org.valnoria.ldsaccount.okta;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.okta.dto.OktaAuthNEmbeddedDto;
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor;
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto;
import org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorDto;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType;

public final class OktaSignInResult {

    public final OktaRequestResult requestResult;
    public final OktaAuthNResponseDto resultData;
    public final OktaVerifyErrorDto errorDto;

    // Bits 2 and 4 of the mask make resultData and errorDto fall back to null.
    public OktaSignInResult(OktaRequestResult requestResult, OktaAuthNResponseDto resultData, OktaVerifyErrorDto errorDto, int mask) {
        this.requestResult = requestResult;
        // Example: mask 4 keeps the given resultData but stores null for errorDto, which is what
        // the two-argument constructor passes.
        this.resultData = (mask & 2) != 0 ? null : resultData;
        this.errorDto = (mask & 4) != 0 ? null : errorDto;
    }

    public OktaSignInResult(OktaRequestResult requestResult, OktaAuthNResponseDto resultData) {
        // Mask 4 ignores the error argument, so results built here only ever carry a request
        // result and response data.
        this(requestResult, resultData, null, 4);
    }

    /**
     * Returns null rather than an empty list when there is no response or the response has no
     * embedded section, so callers must check for null.
     */
    public final List<OktaAuthNFactor> getFactors() {
        OktaAuthNResponseDto resultData = this.resultData;
        if (resultData != null) {
            OktaAuthNEmbeddedDto embedded = resultData.embedded;
            if (embedded != null) {
                return embedded.factors;
            }
        }

        return null;
    }

    public final OktaAuthNFactor getFactor(OktaAuthNFactorType selectedFactor) {
        // A null type fails here at once instead of matching a factor whose type is null.
        Intrinsics.checkNotNullParameter(selectedFactor, "selectedFactor");
        Iterable factors = getFactors();
        OktaAuthNFactor factor;
        if (factors == null) {
            factor = null;
        } else {
            Iterator iterator = factors.iterator();

            // Stops at the first factor whose type is the same instance as selectedFactor; later
            // factors of the same type are never returned.
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    OktaAuthNFactor candidate = (OktaAuthNFactor) element;
                    boolean matches = candidate.factorType == selectedFactor;
                    if (!matches) {
                        continue;
                    }

                    factor = (OktaAuthNFactor) element;
                    break;
                }

                // Reached only when every factor has been checked without a match, which gives the
                // same null result as having no factors at all.
                factor = null;
                break;
            }
        }

        return factor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OktaSignInResult)) {
            return false;
        } else {
            OktaSignInResult that = (OktaSignInResult) other;
            // requestResult is compared by reference, while the two optional fields use areEqual,
            // which treats two nulls as equal.
            if (this.requestResult != that.requestResult) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultData, that.resultData)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorDto, that.errorDto);
            }
        }
    }

    @Override
    public final String toString() {
        return "OktaSignInResult(requestResult=" + this.requestResult + ", resultData=" + this.resultData + ", errorDto=" + this.errorDto + ")";
    }

    @Override
    public final int hashCode() {
        // requestResult is not null-checked, so hashing throws if it is null, while null optional
        // fields count as 0; the result is (requestResult*31 + resultData)*31 + errorDto.
        int requestResultHash = this.requestResult.hashCode();
        int resultDataHash = this.resultData == null ? 0 : this.resultData.hashCode();
        int partialHash = requestResultHash * 31 + resultDataHash;
        int errorDtoHash = this.errorDto == null ? 0 : this.errorDto.hashCode();
        return partialHash * 31 + errorDtoHash;
    }
}
