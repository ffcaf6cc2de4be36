/*
 * Converts OktaChallengeFactorDto to and from a kotlinx.serialization structure with one required
 * string element, stateToken, at index 0. Decoding reads elements until the decoder reports that
 * none remain and records stateToken in mask bit 1. The DTO constructor then rejects any input
 * that lacks it.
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
 * Stateless singleton, reached through INSTANCE or OktaChallengeFactorDto.Companion.serializer().
 */
public final class OktaChallengeFactorDto$$serializer implements GeneratedSerializer {
    public static final OktaChallengeFactorDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaChallengeFactorDto$$serializer serializer = new OktaChallengeFactorDto$$serializer();
        INSTANCE = serializer;
        // The descriptor holds a reference to the serializer, so INSTANCE is created first. The
        // count 1 matches the single addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaChallengeFactorDto", serializer, 1);
        // Passing false makes stateToken required, and as the only element it takes index 0.
        pluginGeneratedSerialDescriptor.addElement("stateToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OktaChallengeFactorDto oktaChallengeFactorDto = (OktaChallengeFactorDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaChallengeFactorDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes the token as the only string element, between beginStructure and endStructure.
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, oktaChallengeFactorDto.stateToken);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // A single string serializer, for element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        String stateToken = null;
        boolean reading = true;
        int seen = 0;
        // The loop ends when decodeElementIndex returns -1, which means no elements remain. Here
        // the structure is closed after the loop rather than inside it, unlike in the other
        // serializers.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Index 0 is the only index in the descriptor, so any other index ends
                    // decoding.
                    throw new UnknownFieldException(index);
                }
                stateToken = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // A repeated stateToken key overwrites the earlier value and leaves bit 1 set.
                seen |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Input with no elements leaves seen at 0, so this constructor call throws
        // MissingFieldException.
        return new OktaChallengeFactorDto(seen, stateToken);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
