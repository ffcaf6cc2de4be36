/*
 * Converts the factor verification DTO, which has two required string elements named stateToken
 * and passCode, to and from kotlinx.serialization formats. Decoding records each element it sees
 * as a bit in a mask. The DTO's mask constructor then rejects any input that lacks either element.
 * Encoding always writes both strings in descriptor order, because there are no defaults to skip.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.ActualKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * A stateless singleton that shares its static descriptor with the DTO's constructor, which uses
 * it when reporting missing fields.
 */
public final class OktaVerifyFactorDto$$serializer implements GeneratedSerializer {
    public static final OktaVerifyFactorDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaVerifyFactorDto$$serializer serializer = new OktaVerifyFactorDto$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaVerifyFactorDto", serializer, 2);
        // The flag false marks each element as required. The mask constructor of the DTO checks
        // this, not the decoder loop below.
        pluginGeneratedSerialDescriptor.addElement("stateToken", false);
        pluginGeneratedSerialDescriptor.addElement("passCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Plain string serializers with no nullable wrapper, matching the two non-null fields.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Bit 1 stands for stateToken and bit 2 for passCode, so input with both gives 3.
        int i = 0;
        String stateToken = null;
        String passCode = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Index -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                stateToken = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else {
                // Any index other than 0 or 1 has no element in the descriptor and fails with
                // UnknownFieldException.
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                passCode = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Missing elements are detected here, inside the constructor, after the structure has been
        // closed. A mask of 1 fails because passCode never arrived.
        return new OktaVerifyFactorDto(i, stateToken, passCode);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OktaVerifyFactorDto oktaVerifyFactorDto = (OktaVerifyFactorDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaVerifyFactorDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Both elements are written unconditionally because the fields are non-null and have no
        // default.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, oktaVerifyFactorDto.stateToken);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, oktaVerifyFactorDto.passCode);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
