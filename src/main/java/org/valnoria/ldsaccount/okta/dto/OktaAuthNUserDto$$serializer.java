/*
 * Converts OktaAuthNUserDto to and from any kotlinx.serialization format as a structure with three
 * required elements. id is a string, passwordChanged goes through OffsetDateTimeSerializer, and
 * profile goes through OktaAuthNUserProfileDto$$serializer. The static descriptor fixes each
 * element's name and index, and serialize, deserialize and childSerializers all refer to elements
 * by those indices, 0 to 2. On decoding, each element read sets one bit in a mask, and the DTO
 * constructor uses that mask to reject incomplete input.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.ActualKt;

import java.time.OffsetDateTime;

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
 * Stateless singleton. Callers reach it through INSTANCE or
 * OktaAuthNUserDto.Companion.serializer().
 */
public final class OktaAuthNUserDto$$serializer implements GeneratedSerializer {
    public static final OktaAuthNUserDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaAuthNUserDto$$serializer serializer = new OktaAuthNUserDto$$serializer();
        INSTANCE = serializer;
        // The descriptor holds a reference to the serializer, so INSTANCE must be created first.
        // The element count 3 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaAuthNUserDto", serializer, 3);
        // The order of these calls sets the indices: id 0, passwordChanged 1, profile 2. Passing
        // false marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("passwordChanged", false);
        pluginGeneratedSerialDescriptor.addElement("profile", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OktaAuthNUserDto oktaAuthNUserDto = (OktaAuthNUserDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaAuthNUserDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Elements are written in index order between beginStructure and endStructure. The format
        // decides how names and values appear in the output.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, oktaAuthNUserDto.id);
        compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, OffsetDateTimeSerializer.INSTANCE, oktaAuthNUserDto.passwordChanged);
        compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, OktaAuthNUserProfileDto$$serializer.INSTANCE, oktaAuthNUserDto.profile);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, OffsetDateTimeSerializer.INSTANCE, OktaAuthNUserProfileDto$$serializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        int index;
        String id = null;
        OffsetDateTime passwordChanged = null;
        OktaAuthNUserProfileDto profile = null;
        int seen = 0;
        boolean reading = true;
        // Elements are read in whatever order the input gives them. When decodeElementIndex
        // returns -1, the library's signal that no elements remain, the next pass closes the
        // structure and builds the object.
        while (true) {
            if (reading) {
                index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Each element sets the bit 1 << index: 1 for id, 2 for passwordChanged, 4
                        // for profile. A repeated key overwrites the earlier value and leaves its
                        // bit set.
                        seen |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed back to the decoder as the previous
                        // value for this element.
                        passwordChanged = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, OffsetDateTimeSerializer.INSTANCE, passwordChanged);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // Only indices 0 to 2 exist in the descriptor. Any other index the
                            // decoder reports ends decoding with this exception.
                            throw new UnknownFieldException(index);
                        }
                        profile = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, OktaAuthNUserProfileDto$$serializer.INSTANCE, profile);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            } else {
                // The structure is closed before the constructor checks the mask, so a missing
                // element is reported only after this object's input has been consumed.
                compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                return new OktaAuthNUserDto(seen, id, passwordChanged, profile);
            }
        }
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
