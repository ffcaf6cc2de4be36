/*
 * Holds one authentication factor: a required id and type plus an optional provider and profile.
 * It is created from the serializer's presence mask, which must include the two required bits. It
 * compares and hashes by all four fields.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaAuthNFactor {
    public static final OktaAuthNFactor$Companion Companion = new OktaAuthNFactor$Companion();
    public final String id;
    public final OktaAuthNFactorType factorType;
    public final OktaAuthNFactorProviderType provider;
    public final OktaAuthNFactorProfile profile;

    // seenFields has one bit per property that was present in the decoded input; id and factorType are required
    public OktaAuthNFactor(int seenFields, String id, OktaAuthNFactorType factorType, OktaAuthNFactorProviderType provider,
            OktaAuthNFactorProfile profile) {
        // Mask 3 covers the bits for id and factorType. With seenFields 5, meaning id and
        // provider, 5 & 3 is 1, so the missing-field exception is raised against the descriptor.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, OktaAuthNFactor$$serializer.descriptor);
            throw null;
        }
        this.id = id;
        this.factorType = factorType;
        // Optional values are kept only when their bit is set. Otherwise provider and profile fall
        // back to null.
        if ((seenFields & 4) == 0) {
            this.provider = null;
        } else {
            this.provider = provider;
        }
        if ((seenFields & 8) == 0) {
            this.profile = null;
        } else {
            this.profile = profile;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OktaAuthNFactor)) {
            return false;
        }
        OktaAuthNFactor other = (OktaAuthNFactor) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        // factorType and provider are compared by reference, not with equals.
        if (factorType != other.factorType) {
            return false;
        }
        if (provider != other.provider) {
            return false;
        }
        if (!Intrinsics.areEqual(profile, other.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and a null provider or profile adds 0, so
        // field order affects the hash.
        int result = id.hashCode() * 31;
        result = (factorType.hashCode() + result) * 31;
        OktaAuthNFactorProviderType provider = this.provider;
        result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
        OktaAuthNFactorProfile profile = this.profile;
        return result + (profile != null ? profile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OktaAuthNFactor(id=" + id + ", factorType=" + factorType + ", provider=" + provider + ", profile="
                + profile + ")";
    }
}
