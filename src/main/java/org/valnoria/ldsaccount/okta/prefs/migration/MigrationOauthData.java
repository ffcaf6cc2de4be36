/*
 * Carries one user's sign-in account data as a flat set of strings: account id, username, access,
 * id and refresh tokens, their expiration values, display name, email and the two churchCmis
 * values. The constructor fills every field except clientTokenExpiration and clientToken, which it
 * sets to null, so on any instance built through it those two are null. equals, hashCode and
 * toString each walk the fifteen fields in declaration order, so a field added later must go into
 * all three and into the constructor to keep equal objects hashing alike.
 */
package org.valnoria.ldsaccount.okta.prefs.migration;

import unnamed.Outlines;

import kotlin.jvm.internal.Intrinsics;


public final class MigrationOauthData {
    /**
     * Must be non-null: hashCode calls churchAccountId.hashCode() directly and would throw a
     * NullPointerException otherwise.
     */
    public final String churchAccountId;
    public final String username;
    public final String accessTokenExpiration;
    public final String idTokenExpiration;
    public final String refreshTokenInactiveExpiration;
    public final String refreshTokenExpiration;
    /**
     * Only ever assigned null, since the constructor has no parameter for it; the same holds for
     * clientToken.
     */
    public final String clientTokenExpiration;
    public final String accessToken;
    public final String idToken;
    public final String clientToken;
    public final String refreshToken;
    public final String displayName;
    public final String userEmail;
    public final String churchCmisId;
    public final String churchCmisUuid;

    /**
     * The thirteen parameters follow the field order with the two client token fields left out;
     * because every parameter is a String, swapped positional arguments still compile, so callers
     * must keep this order.
     */
    public MigrationOauthData(String churchAccountId, String username, String accessTokenExpiration, String idTokenExpiration, String refreshTokenInactiveExpiration, String refreshTokenExpiration, String accessToken, String idToken, String refreshToken, String displayName, String userEmail, String churchCmisId, String churchCmisUuid) {
        this.churchAccountId = churchAccountId;
        this.username = username;
        this.accessTokenExpiration = accessTokenExpiration;
        this.idTokenExpiration = idTokenExpiration;
        this.refreshTokenInactiveExpiration = refreshTokenInactiveExpiration;
        this.refreshTokenExpiration = refreshTokenExpiration;
        this.clientTokenExpiration = null;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.clientToken = null;
        this.refreshToken = refreshToken;
        this.displayName = displayName;
        this.userEmail = userEmail;
        this.churchCmisId = churchCmisId;
        this.churchCmisUuid = churchCmisUuid;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from churchAccountId's hash times 31 and folds username in through
        // Outlines.hashStep with multiplier 31; each later line adds one field's hash, or 0 for
        // null, and multiplies by 31, so field order changes the result.
        int m = Outlines.hashStep(this.username, this.churchAccountId.hashCode() * 31, 31);
        String accessTokenExpiration = this.accessTokenExpiration;
        // For example, a null accessTokenExpiration adds 0, so hashCode is simply m * 31.
        int hashCode = (m + (accessTokenExpiration == null ? 0 : accessTokenExpiration.hashCode())) * 31;
        String idTokenExpiration = this.idTokenExpiration;
        int hashCode2 = (hashCode + (idTokenExpiration == null ? 0 : idTokenExpiration.hashCode())) * 31;
        String refreshTokenInactiveExpiration = this.refreshTokenInactiveExpiration;
        int hashCode3 = (hashCode2 + (refreshTokenInactiveExpiration == null ? 0 : refreshTokenInactiveExpiration.hashCode())) * 31;
        String refreshTokenExpiration = this.refreshTokenExpiration;
        int hashCode4 = (hashCode3 + (refreshTokenExpiration == null ? 0 : refreshTokenExpiration.hashCode())) * 31;
        String clientTokenExpiration = this.clientTokenExpiration;
        // Since the constructor leaves clientTokenExpiration and clientToken null, their two steps
        // only multiply by 31.
        int hashCode5 = (hashCode4 + (clientTokenExpiration == null ? 0 : clientTokenExpiration.hashCode())) * 31;
        String accessToken = this.accessToken;
        int hashCode6 = (hashCode5 + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        String idToken = this.idToken;
        int hashCode7 = (hashCode6 + (idToken == null ? 0 : idToken.hashCode())) * 31;
        String clientToken = this.clientToken;
        int hashCode8 = (hashCode7 + (clientToken == null ? 0 : clientToken.hashCode())) * 31;
        String refreshToken = this.refreshToken;
        int hashCode9 = (hashCode8 + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        String displayName = this.displayName;
        int hashCode10 = (hashCode9 + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String userEmail = this.userEmail;
        int hashCode11 = (hashCode10 + (userEmail == null ? 0 : userEmail.hashCode())) * 31;
        String churchCmisId = this.churchCmisId;
        int hashCode12 = (hashCode11 + (churchCmisId == null ? 0 : churchCmisId.hashCode())) * 31;
        String churchCmisUuid = this.churchCmisUuid;
        // The last field is added without a trailing multiply by 31.
        return hashCode12 + (churchCmisUuid != null ? churchCmisUuid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces MigrationOauthData(name=value, ...) with all fields in declaration order, token
        // strings included; a null field prints as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("MigrationOauthData(churchAccountId=");
        sb.append(this.churchAccountId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", accessTokenExpiration=");
        sb.append(this.accessTokenExpiration);
        sb.append(", idTokenExpiration=");
        sb.append(this.idTokenExpiration);
        sb.append(", refreshTokenInactiveExpiration=");
        sb.append(this.refreshTokenInactiveExpiration);
        sb.append(", refreshTokenExpiration=");
        sb.append(this.refreshTokenExpiration);
        sb.append(", clientTokenExpiration=");
        sb.append(this.clientTokenExpiration);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", idToken=");
        sb.append(this.idToken);
        sb.append(", clientToken=");
        sb.append(this.clientToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", userEmail=");
        sb.append(this.userEmail);
        sb.append(", churchCmisId=");
        sb.append(this.churchCmisId);
        sb.append(", churchCmisUuid=");
        // The final field and the closing parenthesis go to Outlines.append, whose String result
        // is returned.
        return Outlines.append(sb, this.churchCmisUuid, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; after it, a null argument yields false because instanceof is
        // false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationOauthData)) {
            return false;
        }
        MigrationOauthData migrationOauthData = (MigrationOauthData) obj;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses equals; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.churchAccountId, migrationOauthData.churchAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, migrationOauthData.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessTokenExpiration, migrationOauthData.accessTokenExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idTokenExpiration, migrationOauthData.idTokenExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshTokenInactiveExpiration, migrationOauthData.refreshTokenInactiveExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshTokenExpiration, migrationOauthData.refreshTokenExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientTokenExpiration, migrationOauthData.clientTokenExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, migrationOauthData.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idToken, migrationOauthData.idToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientToken, migrationOauthData.clientToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, migrationOauthData.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, migrationOauthData.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmail, migrationOauthData.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.churchCmisId, migrationOauthData.churchCmisId)) {
            return false;
        }
        return Intrinsics.areEqual(this.churchCmisUuid, migrationOauthData.churchCmisUuid);
    }
}
