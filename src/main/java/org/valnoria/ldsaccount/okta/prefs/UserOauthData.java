/*
 * Holds one account's OAuth state: the account id and username, the access, id, client and refresh
 * tokens with their expiry times, and a display name, an email and two CMIS identifiers. Instances
 * come only from the single masked constructor, which can null out selected arguments. Every field
 * is final, so an instance never changes once built. equals and hashCode both walk all fifteen
 * fields in declaration order, so two instances match only when every field matches. toString
 * wraps each value in a label, and clearAllUserData builds a new instance that keeps only the id
 * and username.
 */
package org.valnoria.ldsaccount.okta.prefs;

import unnamed.Outlines;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.model.domain.ChurchAccountId;


/**
 * Has no setters, so changing any value means building a new instance, which is how
 * clearAllUserData produces its result.
 */
public final class UserOauthData {
    /**
     * Kept as a plain string and formatted by ChurchAccountId.toString_impl in toString; hashCode
     * calls its hashCode directly, so it must be non-null before an instance is hashed.
     */
    public final String churchAccountId;
    /**
     * clearAllUserData returns null instead of a stripped copy when this is null or empty.
     */
    public final String username;
    /**
     * Each expiry field may be null, meaning either no value was given or the constructor mask
     * cleared it. OffsetDateTime equality compares both the local date-time and the offset, so the
     * same instant at two offsets counts as different in equals.
     */
    public final OffsetDateTime accessTokenExpiration;
    public final OffsetDateTime idTokenExpiration;
    public final OffsetDateTime refreshTokenInactiveExpiration;
    public final OffsetDateTime refreshTokenExpiration;
    /**
     * No constructor argument feeds this field; the constructor assigns null, so in every instance
     * this and clientToken are null and only ever add 0 to hashCode and the word null to toString.
     */
    public final OffsetDateTime clientTokenExpiration;
    public final String accessToken;
    public final String idToken;
    /**
     * Always null, as with clientTokenExpiration. equals still compares it, but it can never cause
     * a mismatch.
     */
    public final String clientToken;
    public final String refreshToken;
    public final String displayName;
    public final String userEmail;
    public final String churchCmisId;
    public final String churchCmisUuid;

    // Each set bit in defaultsMask replaces the matching argument with null.
    public UserOauthData(String churchAccountId, String username, OffsetDateTime accessTokenExpiration, OffsetDateTime idTokenExpiration, OffsetDateTime refreshTokenInactiveExpiration, OffsetDateTime refreshTokenExpiration, String accessToken, String idToken, String refreshToken, String displayName, String userEmail, String churchCmisId, String churchCmisUuid, int defaultsMask) {
        // Bit 2 to the power k matches the k-th field in declaration order, not the k-th
        // parameter: 4 is accessTokenExpiration (field 2), 128 is accessToken (field 7), 16384 is
        // churchCmisUuid (field 14). Bits 1, 2, 64 and 512 are never checked, so churchAccountId
        // and username are always stored as given. A mask of 132 (128 + 4) nulls
        // accessTokenExpiration and accessToken and keeps the rest.
        accessTokenExpiration = (defaultsMask & 4) != 0 ? null : accessTokenExpiration;
        idTokenExpiration = (defaultsMask & 8) != 0 ? null : idTokenExpiration;
        refreshTokenInactiveExpiration = (defaultsMask & 16) != 0 ? null : refreshTokenInactiveExpiration;
        refreshTokenExpiration = (defaultsMask & 32) != 0 ? null : refreshTokenExpiration;
        accessToken = (defaultsMask & 128) != 0 ? null : accessToken;
        idToken = (defaultsMask & 256) != 0 ? null : idToken;
        refreshToken = (defaultsMask & 1024) != 0 ? null : refreshToken;
        displayName = (defaultsMask & 2048) != 0 ? null : displayName;
        userEmail = (defaultsMask & 4096) != 0 ? null : userEmail;
        churchCmisId = (defaultsMask & 8192) != 0 ? null : churchCmisId;
        churchCmisUuid = (defaultsMask & 16384) != 0 ? null : churchCmisUuid;
        // The parameters were reassigned above, so these assignments store the masked values, not
        // the raw arguments.
        this.churchAccountId = churchAccountId;
        this.username = username;
        this.accessTokenExpiration = accessTokenExpiration;
        this.idTokenExpiration = idTokenExpiration;
        this.refreshTokenInactiveExpiration = refreshTokenInactiveExpiration;
        this.refreshTokenExpiration = refreshTokenExpiration;
        // No parameter feeds this field; it is fixed to null here, as clientToken is below.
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

    /**
     * Checks identity first, then type, then each field in declaration order, and returns false at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean accessTokenExpirationEqual;
        boolean idTokenExpirationEqual;
        boolean refreshTokenInactiveExpirationEqual;
        boolean refreshTokenExpirationEqual;
        boolean clientTokenExpirationEqual;
        boolean accessTokenEqual;
        boolean idTokenEqual;
        boolean clientTokenEqual;
        boolean refreshTokenEqual;
        boolean displayNameEqual;
        boolean userEmailEqual;
        boolean churchCmisIdEqual;
        boolean churchCmisUuidEqual;
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass instance can reach the field checks.
        if (!(obj instanceof UserOauthData)) {
            return false;
        }
        UserOauthData other = (UserOauthData) obj;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls are equal, a single null
        // is not, and otherwise it defers to equals.
        if (!Intrinsics.areEqual(this.churchAccountId, other.churchAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        OffsetDateTime thisAccessTokenExpiration = this.accessTokenExpiration;
        OffsetDateTime otherAccessTokenExpiration = other.accessTokenExpiration;
        // This three-way null split gives the same answer as areEqual alone: both null gives true,
        // exactly one null gives false, and both present defers to OffsetDateTime equality. Every
        // remaining field repeats the same pattern.
        if (thisAccessTokenExpiration == null) {
            accessTokenExpirationEqual = otherAccessTokenExpiration == null;
        } else if (otherAccessTokenExpiration != null) {
            accessTokenExpirationEqual = Intrinsics.areEqual(thisAccessTokenExpiration, otherAccessTokenExpiration);
        } else {
            accessTokenExpirationEqual = false;
        }
        if (!accessTokenExpirationEqual) {
            return false;
        }
        OffsetDateTime thisIdTokenExpiration = this.idTokenExpiration;
        OffsetDateTime otherIdTokenExpiration = other.idTokenExpiration;
        if (thisIdTokenExpiration == null) {
            idTokenExpirationEqual = otherIdTokenExpiration == null;
        } else if (otherIdTokenExpiration != null) {
            idTokenExpirationEqual = Intrinsics.areEqual(thisIdTokenExpiration, otherIdTokenExpiration);
        } else {
            idTokenExpirationEqual = false;
        }
        if (!idTokenExpirationEqual) {
            return false;
        }
        OffsetDateTime thisRefreshTokenInactiveExpiration = this.refreshTokenInactiveExpiration;
        OffsetDateTime otherRefreshTokenInactiveExpiration = other.refreshTokenInactiveExpiration;
        if (thisRefreshTokenInactiveExpiration == null) {
            refreshTokenInactiveExpirationEqual = otherRefreshTokenInactiveExpiration == null;
        } else if (otherRefreshTokenInactiveExpiration != null) {
            refreshTokenInactiveExpirationEqual = Intrinsics.areEqual(thisRefreshTokenInactiveExpiration, otherRefreshTokenInactiveExpiration);
        } else {
            refreshTokenInactiveExpirationEqual = false;
        }
        if (!refreshTokenInactiveExpirationEqual) {
            return false;
        }
        OffsetDateTime thisRefreshTokenExpiration = this.refreshTokenExpiration;
        OffsetDateTime otherRefreshTokenExpiration = other.refreshTokenExpiration;
        if (thisRefreshTokenExpiration == null) {
            refreshTokenExpirationEqual = otherRefreshTokenExpiration == null;
        } else if (otherRefreshTokenExpiration != null) {
            refreshTokenExpirationEqual = Intrinsics.areEqual(thisRefreshTokenExpiration, otherRefreshTokenExpiration);
        } else {
            refreshTokenExpirationEqual = false;
        }
        if (!refreshTokenExpirationEqual) {
            return false;
        }
        // Both instances always hold null here, so this check and the clientToken check below
        // always pass.
        OffsetDateTime thisClientTokenExpiration = this.clientTokenExpiration;
        OffsetDateTime otherClientTokenExpiration = other.clientTokenExpiration;
        if (thisClientTokenExpiration == null) {
            clientTokenExpirationEqual = otherClientTokenExpiration == null;
        } else if (otherClientTokenExpiration != null) {
            clientTokenExpirationEqual = Intrinsics.areEqual(thisClientTokenExpiration, otherClientTokenExpiration);
        } else {
            clientTokenExpirationEqual = false;
        }
        if (!clientTokenExpirationEqual) {
            return false;
        }
        String thisAccessToken = this.accessToken;
        String otherAccessToken = other.accessToken;
        if (thisAccessToken == null) {
            accessTokenEqual = otherAccessToken == null;
        } else if (otherAccessToken != null) {
            accessTokenEqual = Intrinsics.areEqual(thisAccessToken, otherAccessToken);
        } else {
            accessTokenEqual = false;
        }
        if (!accessTokenEqual) {
            return false;
        }
        String thisIdToken = this.idToken;
        String otherIdToken = other.idToken;
        if (thisIdToken == null) {
            idTokenEqual = otherIdToken == null;
        } else if (otherIdToken != null) {
            idTokenEqual = Intrinsics.areEqual(thisIdToken, otherIdToken);
        } else {
            idTokenEqual = false;
        }
        if (!idTokenEqual) {
            return false;
        }
        String thisClientToken = this.clientToken;
        String otherClientToken = other.clientToken;
        if (thisClientToken == null) {
            clientTokenEqual = otherClientToken == null;
        } else if (otherClientToken != null) {
            clientTokenEqual = Intrinsics.areEqual(thisClientToken, otherClientToken);
        } else {
            clientTokenEqual = false;
        }
        if (!clientTokenEqual) {
            return false;
        }
        String thisRefreshToken = this.refreshToken;
        String otherRefreshToken = other.refreshToken;
        if (thisRefreshToken == null) {
            refreshTokenEqual = otherRefreshToken == null;
        } else if (otherRefreshToken != null) {
            refreshTokenEqual = Intrinsics.areEqual(thisRefreshToken, otherRefreshToken);
        } else {
            refreshTokenEqual = false;
        }
        if (!refreshTokenEqual) {
            return false;
        }
        String thisDisplayName = this.displayName;
        String otherDisplayName = other.displayName;
        if (thisDisplayName == null) {
            displayNameEqual = otherDisplayName == null;
        } else if (otherDisplayName != null) {
            displayNameEqual = Intrinsics.areEqual(thisDisplayName, otherDisplayName);
        } else {
            displayNameEqual = false;
        }
        if (!displayNameEqual) {
            return false;
        }
        String thisUserEmail = this.userEmail;
        String otherUserEmail = other.userEmail;
        if (thisUserEmail == null) {
            userEmailEqual = otherUserEmail == null;
        } else if (otherUserEmail != null) {
            userEmailEqual = Intrinsics.areEqual(thisUserEmail, otherUserEmail);
        } else {
            userEmailEqual = false;
        }
        if (!userEmailEqual) {
            return false;
        }
        String thisChurchCmisId = this.churchCmisId;
        String otherChurchCmisId = other.churchCmisId;
        if (thisChurchCmisId == null) {
            churchCmisIdEqual = otherChurchCmisId == null;
        } else if (otherChurchCmisId != null) {
            churchCmisIdEqual = Intrinsics.areEqual(thisChurchCmisId, otherChurchCmisId);
        } else {
            churchCmisIdEqual = false;
        }
        if (!churchCmisIdEqual) {
            return false;
        }
        String thisChurchCmisUuid = this.churchCmisUuid;
        String otherChurchCmisUuid = other.churchCmisUuid;
        if (thisChurchCmisUuid == null) {
            churchCmisUuidEqual = otherChurchCmisUuid == null;
        } else if (otherChurchCmisUuid != null) {
            churchCmisUuidEqual = Intrinsics.areEqual(thisChurchCmisUuid, otherChurchCmisUuid);
        } else {
            churchCmisUuidEqual = false;
        }
        // The comparison of this last field decides the whole result, since every earlier field
        // has already matched.
        if (churchCmisUuidEqual) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with churchAccountId.hashCode() times 31 and passes that seed, username
        // and the multiplier 31 to Outlines.hashStep. churchAccountId must be non-null here, since
        // its hashCode is called without a check.
        int result = Outlines.hashStep(this.username, this.churchAccountId.hashCode() * 31, 31);
        OffsetDateTime accessTokenExpiration = this.accessTokenExpiration;
        // Each remaining field adds its hash, or 0 when null, and the sum is multiplied by 31
        // before the next field; int overflow wraps silently. If every field from here to
        // churchCmisId is null, the result is the hashStep value times 31 to the twelfth power,
        // wrapped to 32 bits.
        result = (result + (accessTokenExpiration == null ? 0 : accessTokenExpiration.hashCode())) * 31;
        OffsetDateTime idTokenExpiration = this.idTokenExpiration;
        result = (result + (idTokenExpiration == null ? 0 : idTokenExpiration.hashCode())) * 31;
        OffsetDateTime refreshTokenInactiveExpiration = this.refreshTokenInactiveExpiration;
        result = (result + (refreshTokenInactiveExpiration == null ? 0 : refreshTokenInactiveExpiration.hashCode())) * 31;
        OffsetDateTime refreshTokenExpiration = this.refreshTokenExpiration;
        result = (result + (refreshTokenExpiration == null ? 0 : refreshTokenExpiration.hashCode())) * 31;
        OffsetDateTime clientTokenExpiration = this.clientTokenExpiration;
        result = (result + (clientTokenExpiration == null ? 0 : clientTokenExpiration.hashCode())) * 31;
        String accessToken = this.accessToken;
        result = (result + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        String idToken = this.idToken;
        result = (result + (idToken == null ? 0 : idToken.hashCode())) * 31;
        String clientToken = this.clientToken;
        result = (result + (clientToken == null ? 0 : clientToken.hashCode())) * 31;
        String refreshToken = this.refreshToken;
        result = (result + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        String displayName = this.displayName;
        result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String userEmail = this.userEmail;
        result = (result + (userEmail == null ? 0 : userEmail.hashCode())) * 31;
        String churchCmisId = this.churchCmisId;
        result = (result + (churchCmisId == null ? 0 : churchCmisId.hashCode())) * 31;
        String churchCmisUuid = this.churchCmisUuid;
        int churchCmisUuidHash = 0;
        if (churchCmisUuid != null) {
            churchCmisUuidHash = churchCmisUuid.hashCode();
        }
        // The last field is added with no trailing multiply. equals compares the same fifteen
        // fields that feed this hash.
        return result + churchCmisUuidHash;
    }

    /**
     * Builds the text for every field first, then joins them in declaration order as name=value
     * pairs inside UserOauthData(...).
     */
    @Override
    public final String toString() {
        String accessTokenExpirationText;
        String idTokenExpirationText;
        String refreshTokenInactiveExpirationText;
        String refreshTokenExpirationText;
        String clientTokenExpirationText;
        String accessTokenText;
        String idTokenText;
        String clientTokenText;
        String refreshTokenText;
        String displayNameText;
        String userEmailText;
        String churchCmisIdText;
        String churchCmisUuidText;
        // A single shared text for absent values, so a null field prints as the bare word null
        // with no wrapper.
        String nullText = "null";
        // churchAccountId and username go straight to their formatters with no null check; each
        // field after them goes through the null check below.
        String churchAccountIdText = ChurchAccountId.toString_impl(this.churchAccountId);
        String usernameText = Outlines.append(new StringBuilder("Username(value="), this.username, ")");
        OffsetDateTime accessTokenExpiration = this.accessTokenExpiration;
        if (accessTokenExpiration == null) {
            accessTokenExpirationText = nullText;
        } else {
            // A non-null time prints through OffsetDateTime's own ISO-8601 text, offset included,
            // inside AccessTokenExpiration(value=...); the other three time fields follow the same
            // shape with their own labels.
            final StringBuilder sb = new StringBuilder("AccessTokenExpiration(value=");
            sb.append(accessTokenExpiration);
            sb.append(")");
            accessTokenExpirationText = sb.toString();
        }
        OffsetDateTime idTokenExpiration = this.idTokenExpiration;
        if (idTokenExpiration == null) {
            idTokenExpirationText = nullText;
        } else {
            final StringBuilder sb2 = new StringBuilder("IdTokenExpiration(value=");
            sb2.append(idTokenExpiration);
            sb2.append(")");
            idTokenExpirationText = sb2.toString();
        }
        OffsetDateTime refreshTokenInactiveExpiration = this.refreshTokenInactiveExpiration;
        if (refreshTokenInactiveExpiration == null) {
            refreshTokenInactiveExpirationText = nullText;
        } else {
            final StringBuilder sb3 = new StringBuilder("RefreshTokenInactiveExpiration(value=");
            sb3.append(refreshTokenInactiveExpiration);
            sb3.append(")");
            refreshTokenInactiveExpirationText = sb3.toString();
        }
        OffsetDateTime refreshTokenExpiration = this.refreshTokenExpiration;
        if (refreshTokenExpiration == null) {
            refreshTokenExpirationText = nullText;
        } else {
            final StringBuilder sb4 = new StringBuilder("RefreshTokenExpiration(value=");
            sb4.append(refreshTokenExpiration);
            sb4.append(")");
            refreshTokenExpirationText = sb4.toString();
        }
        OffsetDateTime clientTokenExpiration = this.clientTokenExpiration;
        if (clientTokenExpiration == null) {
            clientTokenExpirationText = nullText;
        } else {
            final StringBuilder sb5 = new StringBuilder("ClientTokenExpiration(value=");
            sb5.append(clientTokenExpiration);
            sb5.append(")");
            clientTokenExpirationText = sb5.toString();
        }
        // Token strings are printed whole inside their wrappers, so the output contains the
        // complete access, id and refresh token values whenever they are set.
        String accessToken = this.accessToken;
        if (accessToken == null) {
            accessTokenText = nullText;
        } else {
            accessTokenText = Outlines.concat("AccessToken(value=", accessToken, ")");
        }
        String idToken = this.idToken;
        if (idToken == null) {
            idTokenText = nullText;
        } else {
            idTokenText = Outlines.concat("IdToken(value=", idToken, ")");
        }
        String clientToken = this.clientToken;
        if (clientToken == null) {
            clientTokenText = nullText;
        } else {
            clientTokenText = Outlines.concat("ClientToken(value=", clientToken, ")");
        }
        String refreshToken = this.refreshToken;
        if (refreshToken == null) {
            refreshTokenText = nullText;
        } else {
            refreshTokenText = Outlines.concat("RefreshToken(value=", refreshToken, ")");
        }
        String displayName = this.displayName;
        if (displayName == null) {
            displayNameText = nullText;
        } else {
            // These labels differ from the field names: displayName prints as
            // AccountDisplayName(value=...) and userEmail below as AccountUserEmail(value=...),
            // while the keys before them still use the field names.
            displayNameText = Outlines.concat("AccountDisplayName(value=", displayName, ")");
        }
        String userEmail = this.userEmail;
        if (userEmail == null) {
            userEmailText = nullText;
        } else {
            userEmailText = Outlines.concat("AccountUserEmail(value=", userEmail, ")");
        }
        String churchCmisId = this.churchCmisId;
        if (churchCmisId == null) {
            churchCmisIdText = nullText;
        } else {
            churchCmisIdText = Outlines.concat("ChurchCmisId(value=", churchCmisId, ")");
        }
        String churchCmisUuid = this.churchCmisUuid;
        if (churchCmisUuid == null) {
            churchCmisUuidText = nullText;
        } else {
            churchCmisUuidText = Outlines.concat("ChurchCmisUuid(value=", churchCmisUuid, ")");
        }
        // For an instance from clearAllUserData with username u1, the output reads
        // username=Username(value=u1) and every key after that reads null, ending with
        // churchCmisUuid=null).
        final StringBuilder sb6 = new StringBuilder("UserOauthData(churchAccountId=");
        sb6.append(churchAccountIdText);
        sb6.append(", username=");
        sb6.append(usernameText);
        sb6.append(", accessTokenExpiration=");
        sb6.append(accessTokenExpirationText);
        sb6.append(", idTokenExpiration=");
        sb6.append(idTokenExpirationText);
        sb6.append(", refreshTokenInactiveExpiration=");
        sb6.append(refreshTokenInactiveExpirationText);
        sb6.append(", refreshTokenExpiration=");
        sb6.append(refreshTokenExpirationText);
        sb6.append(", clientTokenExpiration=");
        sb6.append(clientTokenExpirationText);
        sb6.append(", accessToken=");
        sb6.append(accessTokenText);
        sb6.append(", idToken=");
        sb6.append(idTokenText);
        sb6.append(", clientToken=");
        sb6.append(clientTokenText);
        sb6.append(", refreshToken=");
        sb6.append(refreshTokenText);
        sb6.append(", displayName=");
        sb6.append(displayNameText);
        sb6.append(", userEmail=");
        sb6.append(userEmailText);
        sb6.append(", churchCmisId=");
        sb6.append(churchCmisIdText);
        sb6.append(", churchCmisUuid=");
        sb6.append(churchCmisUuidText);
        sb6.append(")");
        return sb6.toString();
    }

    /**
     * What clearing the account's user data leaves (ClearAllUserPrefsEdit): its id and username, with
     * every token, expiry and profile value gone; null when there is no username to keep.
     */
    public final UserOauthData clearAllUserData() {
        // An empty username is treated the same as a missing one, so callers must be ready for a
        // null result.
        if (this.username == null || this.username.isEmpty()) {
            return null;
        }
        // Mask 0 leaves every argument as passed; the nulls are given directly, and the
        // constructor nulls the two client fields itself. The result equals any other instance
        // that has the same id and username and no other data.
        return new UserOauthData(this.churchAccountId, this.username, null, null, null, null, null, null, null, null, null, null, null, 0);
    }
}
