/*
 * Immutable holder for the values read from a token response: access, refresh and ID tokens,
 * scope, token type, lifetime as a Long, nonce, and an error code with its description. Every
 * field may be null. TokenResponseDtoSerializer fills it by decoding each key it finds, recording
 * which keys it saw in a bitmask, and handing the values plus the mask to the constructor.
 * Equality, hashing and the text form all cover the same nine fields in the same order, so two
 * instances built from identical input compare equal.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TokenResponseDto {
    /**
     * Shared entry point for fetching the serializer through the class instead of through the
     * serializer's INSTANCE.
     */
    public static final TokenResponseDtoCompanion Companion = new TokenResponseDtoCompanion();
    public final String accessToken;
    public final Long expiresIn;
    public final String idToken;
    public final String nonce;
    public final String refreshToken;
    public final String scope;
    public final String tokenType;
    public final String error;
    public final String errorDescription;

    /**
     * Parameter i is a presence mask, with bit 1 << n set when element n was decoded, in
     * descriptor order from accessToken 0 through errorDescription 8. A clear bit stores null
     * whatever argument was passed, so an absent key and an explicit JSON null both end up as
     * null.
     */
    public TokenResponseDto(int i, String accessToken, String refreshToken, String scope, String idToken, String tokenType, Long expiresIn, String nonce, String error, String errorDescription) {
        // No element is required, so the required mask is 0
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, TokenResponseDtoSerializer.INSTANCE.getDescriptor());
        }
        // Example: i = 33 (1 + 32) keeps accessToken and expiresIn and sets the other seven fields
        // to null.
        if ((i & 1) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((i & 2) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((i & 4) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
        if ((i & 8) == 0) {
            this.idToken = null;
        } else {
            this.idToken = idToken;
        }
        if ((i & 16) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }
        if ((i & 32) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((i & 64) == 0) {
            this.nonce = null;
        } else {
            this.nonce = nonce;
        }
        if ((i & 128) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((i & 256) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = errorDescription;
        }
    }

    @Override
    public final String toString() {
        // Prints all nine fields with their raw values in descriptor order; a null field appears
        // as the text null.
        return "TokenResponseDto(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", scope=" + this.scope + ", idToken=" + this.idToken + ", tokenType=" + this.tokenType + ", expiresIn=" + this.expiresIn + ", nonce=" + this.nonce + ", error=" + this.error + ", errorDescription=" + this.errorDescription + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order with multiplier 31, treating null as 0. With every
        // field null the result is 0, and with only errorDescription set it equals that string's
        // own hash.
        String accessToken = this.accessToken;
        int hashCode = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
        String refreshToken = this.refreshToken;
        int hashCode2 = (hashCode + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        String scope = this.scope;
        int hashCode3 = (hashCode2 + (scope == null ? 0 : scope.hashCode())) * 31;
        String idToken = this.idToken;
        int hashCode4 = (hashCode3 + (idToken == null ? 0 : idToken.hashCode())) * 31;
        String tokenType = this.tokenType;
        int hashCode5 = (hashCode4 + (tokenType == null ? 0 : tokenType.hashCode())) * 31;
        Long expiresIn = this.expiresIn;
        int hashCode6 = (hashCode5 + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String nonce = this.nonce;
        int hashCode7 = (hashCode6 + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String error = this.error;
        int hashCode8 = (hashCode7 + (error == null ? 0 : error.hashCode())) * 31;
        String errorDescription = this.errorDescription;
        return hashCode8 + (errorDescription != null ? errorDescription.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all nine fields null-safely, the same set that is hashed above, so equal
        // objects share a hash code.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponseDto)) {
            return false;
        }
        TokenResponseDto tokenResponseDto = (TokenResponseDto) obj;
        return Intrinsics.areEqual(this.accessToken, tokenResponseDto.accessToken) && Intrinsics.areEqual(this.refreshToken, tokenResponseDto.refreshToken) && Intrinsics.areEqual(this.scope, tokenResponseDto.scope) && Intrinsics.areEqual(this.idToken, tokenResponseDto.idToken) && Intrinsics.areEqual(this.tokenType, tokenResponseDto.tokenType) && Intrinsics.areEqual(this.expiresIn, tokenResponseDto.expiresIn) && Intrinsics.areEqual(this.nonce, tokenResponseDto.nonce) && Intrinsics.areEqual(this.error, tokenResponseDto.error) && Intrinsics.areEqual(this.errorDescription, tokenResponseDto.errorDescription);
    }
}
