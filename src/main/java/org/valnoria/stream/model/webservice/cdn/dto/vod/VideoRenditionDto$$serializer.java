/*
 * Converts VideoRenditionDto to and from kotlinx.serialization formats as four elements: fileSize,
 * size, type and url. Unlike the VideoDto serializer, this one declares every element required.
 * Decoding collects a presence mask, and the VideoRenditionDto constructor throws a missing-field
 * exception unless all four bits are set. Serializing writes all four elements, null or not. The
 * size list goes through the serializer at index 1 of VideoRenditionDto.$childSerializers, while
 * the other elements use the built-in Float and String serializers.
 */
package org.valnoria.stream.model.webservice.cdn.dto.vod;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VideoRenditionDto$$serializer implements GeneratedSerializer {
    /**
     * Shared instance returned by VideoRenditionDto$Companion.serializer() and used by VideoDto
     * for its rendition list.
     */
    public static final VideoRenditionDto$$serializer INSTANCE;
    /**
     * Holds the serial name and the four required element names; the VideoRenditionDto constructor
     * passes it when it reports missing keys.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Opens the object; it is closed after the loop and before the value is built.
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = VideoRenditionDto.$childSerializers;
        compositeDecoder.decodeSequentially();
        // Locals start as null, and a repeated key is decoded again with the earlier value passed
        // in as the previous value.
        Float fileSize = null;
        List size = null;
        String type = null;
        String url = null;
        // Bit mask of the elements found in the input
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                fileSize = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FloatSerializer.INSTANCE, fileSize);
                seenMask |= 1;
            } else if (index == 1) {
                // size uses the ArrayListSerializer of Int from $childSerializers[1].
                size = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], size);
                seenMask |= 2;
            } else if (index == 2) {
                type = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, type);
                seenMask |= 4;
            } else {
                // Any index other than -1 and 0 to 3 stops decoding with UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                url = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, url);
                seenMask |= 8;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // With all four keys present the mask is 15 and the constructor accepts it. If url is
        // missing, the mask is 7 and the constructor throws. An explicit null still counts as
        // present.
        return new VideoRenditionDto(seenMask, fileSize, size, type, url);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        VideoRenditionDto videoRenditionDto = (VideoRenditionDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(videoRenditionDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        VideoRenditionDto$Companion companion = VideoRenditionDto.Companion;
        // There is no shouldEncodeElementDefault check here. Required elements are always written,
        // so a null field is emitted as an explicit null rather than left out, and deserialize can
        // read the output back.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FloatSerializer.INSTANCE, videoRenditionDto.fileSize);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, VideoRenditionDto.$childSerializers[1], videoRenditionDto.size);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, videoRenditionDto.type);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, videoRenditionDto.url);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = VideoRenditionDto.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order is Float, List of Int, String, String, each wrapped nullable to match the
        // field types.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // VideoRenditionDto has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        VideoRenditionDto$$serializer videoRenditionDto$$serializer = new VideoRenditionDto$$serializer();
        INSTANCE = videoRenditionDto$$serializer;
        // 4 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.stream.model.webservice.cdn.dto.vod.VideoRenditionDto", videoRenditionDto$$serializer, 4);
        // Passing false marks the element required; these four flags are what the constructor's
        // check against 15 enforces.
        pluginGeneratedSerialDescriptor.addElement("fileSize", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
