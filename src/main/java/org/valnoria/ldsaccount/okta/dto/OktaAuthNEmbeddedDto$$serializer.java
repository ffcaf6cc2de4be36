/*
 * Reads and writes the embedded DTO as a structure with two optional elements, user and factors,
 * addressed by the index order fixed in the static descriptor. Decoding walks element indexes
 * until the end marker and records in a bit mask which elements appeared. It then passes that mask
 * to the DTO constructor, which fills defaults for the absent ones. Encoding writes each element
 * only when it differs from its default or the format asks for defaults. The list serializer comes
 * from the DTO's shared $childSerializers array, so both directions use the same list handling.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.ActualKt;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OktaAuthNEmbeddedDto$$serializer implements GeneratedSerializer {
    public static final OktaAuthNEmbeddedDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public OktaAuthNEmbeddedDto$$serializer() {
    }

    static {
        OktaAuthNEmbeddedDto$$serializer instance = new OktaAuthNEmbeddedDto$$serializer();
        INSTANCE = instance;
        // Element order here fixes the indexes used below: user is 0 and factors is 1. Both are
        // marked optional, so neither is reported missing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaAuthNEmbeddedDto", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("user", true);
        pluginGeneratedSerialDescriptor.addElement("factors", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers;
        serializers = OktaAuthNEmbeddedDto.$childSerializers;
        // Entry order must match the descriptor indexes. The user entry is made nullable because
        // the property may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OktaAuthNUserDto$$serializer.INSTANCE), serializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor sDesc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(sDesc);
        serializers = OktaAuthNEmbeddedDto.$childSerializers;
        beginStructure.decodeSequentially();
        OktaAuthNUserDto user = null;
        List factors = null;
        boolean decoding = true;
        int seenFields = 0;
        // Each element index sets its own bit. Input with only factors ends with seenFields 2, and
        // input with both ends with 3.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(sDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                user = beginStructure.decodeNullableSerializableElement(sDesc, 0, OktaAuthNUserDto$$serializer.INSTANCE, user);
                seenFields |= 1;
            } else if (decodeElementIndex != 1) {
                // An index other than 0, 1 or the end marker -1 aborts decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                factors = beginStructure.decodeSerializableElement(sDesc, 1, serializers[1], factors);
                seenFields |= 2;
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the DTO
        // is built.
        beginStructure.endStructure(sDesc);
        return new OktaAuthNEmbeddedDto(seenFields, user, factors);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OktaAuthNEmbeddedDto value = (OktaAuthNEmbeddedDto) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor sDesc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(sDesc);
        OktaAuthNEmbeddedDto$Companion companion = OktaAuthNEmbeddedDto.Companion;
        // Properties holding their default values are only written when the format asks for defaults
        boolean encodeUserDefault = beginStructure.shouldEncodeElementDefault(sDesc, 0);
        OktaAuthNUserDto user = value.user;
        if (encodeUserDefault || user != null) {
            beginStructure.encodeNullableSerializableElement(sDesc, 0, OktaAuthNUserDto$$serializer.INSTANCE, user);
        }
        boolean encodeFactorsDefault = beginStructure.shouldEncodeElementDefault(sDesc, 1);
        List factors = value.factors;
        // Any empty list equals EmptyList.INSTANCE under the List equals contract, so an empty
        // factors list is left out unless defaults are requested.
        if (encodeFactorsDefault || !Intrinsics.areEqual(factors, EmptyList.INSTANCE)) {
            KSerializer factorsSerializer = OktaAuthNEmbeddedDto.$childSerializers[1];
            beginStructure.encodeSerializableElement(sDesc, 1, factorsSerializer, factors);
        }
        beginStructure.endStructure(sDesc);
    }
}
