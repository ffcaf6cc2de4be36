/*
 * Converts LiveStreamLastUpdateTimeStampDto to and from kotlinx.serialization formats as a
 * singleton. Its descriptor has one required element with the serial name "last-update", which
 * maps to the lastUpdate field and may hold null. Decoding tracks in a bitmask whether the key
 * appeared and passes that mask to the DTO constructor, which rejects input without the key.
 * Encoding writes the element every time.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LiveStreamLastUpdateTimeStampDto$$serializer implements GeneratedSerializer {
    public static final LiveStreamLastUpdateTimeStampDto$$serializer INSTANCE = new LiveStreamLastUpdateTimeStampDto$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamLastUpdateTimeStampDto",
                INSTANCE, 1);
        // The false flag marks the element required; the hyphenated string is the key matched in
        // the input, not the field name.
        serialDescriptor.addElement("last-update", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The string serializer is wrapped as nullable so an explicit null value decodes, while an
        // absent key is caught later by the constructor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LiveStreamLastUpdateTimeStampDto$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Its result is ignored, so the index loop below always runs.
        compositeDecoder.decodeSequentially();
        int keepDecoding = 1;
        String lastUpdate = null;
        int seenFields = 0;
        while (keepDecoding != 0) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                // Index 0 is the only known element; -1 ends the loop and any other index raises
                // UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // A repeated key decodes against the prior value, and bit 1 marks the element as
                // seen even when its value is null.
                lastUpdate = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lastUpdate);
                seenFields |= 1;
                continue;
            }
            keepDecoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new LiveStreamLastUpdateTimeStampDto(seenFields, lastUpdate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LiveStreamLastUpdateTimeStampDto dto = (LiveStreamLastUpdateTimeStampDto) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dto, "value");
        PluginGeneratedSerialDescriptor descriptor = LiveStreamLastUpdateTimeStampDto$$serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Written without a shouldEncodeElementDefault check because the element is required and
        // has no default; a null lastUpdate is written as a null value.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dto.lastUpdate);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
