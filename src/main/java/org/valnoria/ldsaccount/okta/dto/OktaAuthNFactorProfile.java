/*
 * Immutable profile record of five optional strings, built by its serializer from decoded JSON.
 * The constructor takes the serializer's presence bitmask and keeps only the arguments whose bits
 * are set. equals, hashCode and toString cover all five fields in declaration order and treat null
 * as an ordinary value.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaAuthNFactorProfile {

    /**
     * Each field is null when its element was absent from the input, and may also be null when the
     * input held an explicit null.
     */
    public final String credentialId;
    public final String phoneNumber;
    public final String name;
    public final String platform;
    public final String version;

    /**
     * Null fields print as the text null, so absent and explicitly null values look the same here.
     */
    public String toString() {
        return "OktaAuthNFactorProfile(credentialId=" + this.credentialId + ", phoneNumber=" + this.phoneNumber + ", name=" + this.name + ", platform=" + this.platform + ", version=" + this.version + ")";
    }

    /**
     * Compares the fields in declaration order and stops at the first difference;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OktaAuthNFactorProfile)) {
            return false;
        }
        OktaAuthNFactorProfile oktaAuthNFactorProfile = (OktaAuthNFactorProfile) obj;
        if (!Intrinsics.areEqual(this.credentialId, oktaAuthNFactorProfile.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, oktaAuthNFactorProfile.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, oktaAuthNFactorProfile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, oktaAuthNFactorProfile.platform)) {
            return false;
        }
        return Intrinsics.areEqual(this.version, oktaAuthNFactorProfile.version);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0; for example, a
     * profile with every field null hashes to 0.
     */
    public int hashCode() {
        String credentialId = this.credentialId;
        int i = 0;
        int hashCode = (credentialId == null ? 0 : credentialId.hashCode()) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode2 = (hashCode + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String platform = this.platform;
        int hashCode4 = (hashCode3 + (platform == null ? 0 : platform.hashCode())) * 31;
        String version = this.version;
        if (version != null) {
            i = version.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Gives callers access to the serializer without naming the serializer class directly.
     */
    public static final OktaAuthNFactorProfile$Companion Companion = new OktaAuthNFactorProfile$Companion();

    /**
     * The first parameter is the presence bitmask from deserialize, with bit k standing for
     * element k in declaration order.
     */
    public OktaAuthNFactorProfile(int i, String credentialId, String phoneNumber, String name, String platform, String version) {
        if ((i & 0) == 0) {
            // A clear bit forces null even when a non-null argument was passed, so the mask alone
            // decides which values survive.
            if ((i & 1) == 0) {
                this.credentialId = null;
            } else {
                this.credentialId = credentialId;
            }
            if ((i & 2) == 0) {
                this.phoneNumber = null;
            } else {
                this.phoneNumber = phoneNumber;
            }
            if ((i & 4) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
            if ((i & 8) == 0) {
                this.platform = null;
            } else {
                this.platform = platform;
            }
            if ((i & 16) == 0) {
                this.version = null;
            } else {
                this.version = version;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 0, OktaAuthNFactorProfile$$serializer.descriptor);
            throw null;
        }
    }
}
