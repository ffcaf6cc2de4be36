/*
 * Converts LiveStreamDto to and from any kotlinx.serialization format as a singleton serializer. A
 * static descriptor lists two optional elements, events at index 0 and localEvents at index 1.
 * Both deserialize and serialize use those indices to pick list serializers from
 * LiveStreamDto.$childSerializers. Decoding collects the elements and a bitmask of which ones
 * appeared, then hands both to the LiveStreamDto bitmask constructor. Encoding skips null lists
 * unless the format asks for defaults.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

import java.util.List;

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

public final class LiveStreamDto$$serializer implements GeneratedSerializer {
    public static final LiveStreamDto$$serializer INSTANCE = new LiveStreamDto$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third argument is the element count and must match the two addElement calls, whose
        // true flag marks each element optional so that absent keys are accepted.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamDto",
                INSTANCE, 2);
        serialDescriptor.addElement("events", true);
        serialDescriptor.addElement("localEvents", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = LiveStreamDto.$childSerializers;
        // Wraps each list serializer as nullable because either field may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LiveStreamDto$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = LiveStreamDto.$childSerializers;
        // Its result is ignored, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        List localEvents = null;
        int keepDecoding = 1;
        List events = null;
        int seenFields = 0;
        while (keepDecoding != 0) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, which stops the loop; any index other
            // than 0 or 1 raises UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The previous value is passed in so a repeated key is decoded against it; bit
                    // 2 records that localEvents was present.
                    localEvents = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, serializers[1], localEvents);
                    seenFields |= 2;
                    continue;
                }
                // Bit 1 records events; for input with only "events" the mask ends as 1 and
                // localEvents stays null.
                events = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], events);
                seenFields |= 1;
                continue;
            }
            keepDecoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new LiveStreamDto(seenFields, events, localEvents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LiveStreamDto dto = (LiveStreamDto) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dto, "value");
        PluginGeneratedSerialDescriptor descriptor = LiveStreamDto$$serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LiveStreamDto$Companion companion = LiveStreamDto.Companion;
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        int skip = 0;
        List events = dto.events;
        // Null elements are only written when defaults must be encoded
        int encodeEvents = shouldEncodeElementDefault || events != null ? 1 : 0;
        KSerializer[] serializers = LiveStreamDto.$childSerializers;
        if (encodeEvents != 0) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, serializers[0], events);
        }
        // Same rule for localEvents: with both lists null and defaults off, the structure is
        // written with no elements.
        boolean shouldEncodeLocalEventsDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        List localEvents = dto.localEvents;
        if ((shouldEncodeLocalEventsDefault || localEvents != null ? 1 : skip) != 0) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, serializers[1], localEvents);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array because LiveStreamDto takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
