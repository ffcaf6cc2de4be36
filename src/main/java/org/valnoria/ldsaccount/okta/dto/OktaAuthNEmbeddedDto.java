/*
 * Holds the embedded part of a decoded response: an optional user and a list of factors. Instances
 * are built from the generated serializer's presence mask, with null and an empty list as the
 * defaults. Instances compare and hash by both fields.
 */
package org.valnoria.ldsaccount.okta.dto;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaAuthNEmbeddedDto {
    public static final OktaAuthNEmbeddedDto$Companion Companion = new OktaAuthNEmbeddedDto$Companion();
    /**
     * Indexed like the descriptor elements. Slot 0 is null because the user serializer is built
     * directly, and slot 1 serialises factors as an ArrayList of factor elements.
     */
    public static final KSerializer[] $childSerializers = {null,
            new ArrayListSerializer(OktaAuthNFactor$$serializer.INSTANCE)};
    public final OktaAuthNUserDto user;
    public final List factors;

    // seenFields has one bit per property that was present in the decoded input
    public OktaAuthNEmbeddedDto(int seenFields, OktaAuthNUserDto user, List factors) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, OktaAuthNEmbeddedDto$$serializer.descriptor);
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        // Bit 2 marks factors. If it is clear, for example seenFields 1 when only user appeared,
        // factors becomes the shared empty list rather than null.
        if ((seenFields & 2) == 0) {
            this.factors = EmptyList.INSTANCE;
        } else {
            this.factors = factors;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OktaAuthNEmbeddedDto)) {
            return false;
        }
        OktaAuthNEmbeddedDto other = (OktaAuthNEmbeddedDto) o;
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(factors, other.factors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OktaAuthNUserDto user = this.user;
        // A null user adds 0, so two DTOs with no user and equal factor lists hash alike.
        int result = (user == null ? 0 : user.hashCode()) * 31;
        return factors.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OktaAuthNEmbeddedDto(user=" + user + ", factors=" + factors + ")";
    }
}
