/*
 * Converts DevInfoDto to and from any kotlinx.serialization format as a three-element structure:
 * expireTs as a long, devModeEnabled as a boolean, and httpLogLevel through
 * HttpLogLevelSerializer. The shared descriptor, built at class load, lists the elements in index
 * order 0, 1, 2. Both directions address elements by these indices, so the descriptor,
 * childSerializers, serialize and deserialize must change together. Decoding records the elements
 * it sees in a bit mask, and DevInfoDto's constructor checks that mask for required fields.
 */
package org.valnoria.dev.library;

import unnamed.ActualKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DevInfoDto$$serializer implements GeneratedSerializer {
    public static final DevInfoDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor is given it as its generated
        // serializer.
        DevInfoDto$$serializer devInfoDto$$serializer = new DevInfoDto$$serializer();
        INSTANCE = devInfoDto$$serializer;
        // The last argument is the element count, so exactly three addElement calls must follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.dev.library.DevInfoDto", devInfoDto$$serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("expireTs", false);
        pluginGeneratedSerialDescriptor.addElement("devModeEnabled", false);
        // The second argument marks an element as optional. httpLogLevel may be absent from input,
        // while expireTs and devModeEnabled may not.
        pluginGeneratedSerialDescriptor.addElement("httpLogLevel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Array positions match the element indices 0, 1 and 2 declared in the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, HttpLogLevelSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result of decodeSequentially is not used, so decoding always runs through the index
        // loop below, which accepts elements in any order.
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Bit 1, 2 or 4 is set when element 0, 1 or 2 is read. For example, input with only
        // expireTs and devModeEnabled gives 1|2 = 3, which passes the constructor's required
        // check, while input missing devModeEnabled gives 1 or 5 and fails.
        int seenMask = 0;
        // These are placeholders until an element is read. When bit 4 is clear, the constructor
        // replaces the null httpLogLevel with NONE.
        HttpLogLevel httpLogLevel = null;
        boolean devModeEnabled = false;
        long expireTs = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // An index of -1 means the decoder has no more elements.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    expireTs = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    devModeEnabled = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    // The current value is passed in as the previous value, so when an element
                    // repeats, the format can combine it with the earlier one.
                    httpLogLevel = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, HttpLogLevelSerializer.INSTANCE, httpLogLevel);
                    seenMask |= 4;
                } else {
                    // Any index outside the three declared elements is rejected rather than
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure only after the loop has consumed every element.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Hands the mask to the constructor, which enforces the required fields and fills in the
        // default log level.
        return new DevInfoDto(seenMask, expireTs, devModeEnabled, httpLogLevel);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        DevInfoDto devInfoDto = (DevInfoDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(devInfoDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, devInfoDto.expireTs);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, devInfoDto.devModeEnabled);
        // The default value is skipped unless the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || devInfoDto.httpLogLevel != HttpLogLevel.NONE) {
            // For example, a value holding NONE is normally omitted as element 2, and decoding
            // restores NONE because bit 4 stays clear.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, HttpLogLevelSerializer.INSTANCE, devInfoDto.httpLogLevel);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // DevInfoDto has no type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
