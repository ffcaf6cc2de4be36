/*
 * Converts VideoDto to and from any kotlinx.serialization format as a structure of ten optional,
 * nullable elements. The static block builds one shared descriptor that names the elements in
 * index order 0 to 9. Both deserialize and serialize address elements by those indexes, so the
 * addElement order, the decode cases, the encode calls and the childSerializers array must stay
 * aligned. Decoding keeps each element in a local and records which indexes appeared in a bit
 * mask. It passes that mask to the VideoDto constructor, which nulls every field whose bit is
 * clear. The list at index 7 goes through the serializer held in VideoDto.$childSerializers.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VideoDto$$serializer implements GeneratedSerializer {
    /**
     * Shared instance returned by VideoDto$Companion.serializer(); it is assigned in the static
     * block before the descriptor, because the descriptor constructor takes it.
     */
    public static final VideoDto$$serializer INSTANCE;
    /**
     * Holds the serial name and the ten element names; the VideoDto constructor also passes it
     * when reporting missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Opens the object; the matching endStructure call after the loop must run before the
        // value is returned, so that the format can finish the structure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Only index 7 has an entry in this array; every other element uses a built-in serializer
        // directly.
        KSerializer[] serializers = VideoDto.$childSerializers;
        compositeDecoder.decodeSequentially();
        // Every local starts as null, so an element absent from the input stays null; a repeated
        // key is decoded again with the earlier value passed in as the previous value.
        String description = null;
        String hlsUrl = null;
        String id = null;
        String imageRenditions = null;
        String title = null;
        Integer sortOrder = null;
        Long duration = null;
        List videoRenditions = null;
        String youtubeUrl = null;
        String publishedDate = null;
        // Bit mask of the elements found in the input
        int seenMask = 0;
        // The loop asks the decoder for the next element index until it returns -1.
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when the structure
                // has no more elements.
                case -1:
                    reading = false;
                    break;
                // Each case sets bit 1 << index. For example, input holding only id and title
                // gives 4 | 16 = 20.
                case 0:
                    description = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, description);
                    seenMask |= 1;
                    break;
                case 1:
                    hlsUrl = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, hlsUrl);
                    seenMask |= 2;
                    break;
                case 2:
                    id = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, id);
                    seenMask |= 4;
                    break;
                case 3:
                    imageRenditions = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, imageRenditions);
                    seenMask |= 8;
                    break;
                case 4:
                    title = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, title);
                    seenMask |= 16;
                    break;
                case 5:
                    sortOrder = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, sortOrder);
                    seenMask |= 32;
                    break;
                case 6:
                    duration = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, LongSerializer.INSTANCE, duration);
                    seenMask |= 64;
                    break;
                case 7:
                    // Uses the ArrayListSerializer from VideoDto.$childSerializers, so each list
                    // item is decoded by VideoRenditionDto$$serializer, which requires all four of
                    // its own keys.
                    videoRenditions = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, serializers[7], videoRenditions);
                    seenMask |= 128;
                    break;
                case 8:
                    youtubeUrl = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, youtubeUrl);
                    seenMask |= 256;
                    break;
                case 9:
                    publishedDate = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, publishedDate);
                    seenMask |= 512;
                    break;
                // Any index other than -1 and 0 to 9 stops decoding with UnknownFieldException, so
                // a new element also needs its own case here.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor tests the mask rather than the locals. An element given as an explicit
        // null still sets its bit, but its field ends up null just as if the element were absent.
        return new VideoDto(seenMask, description, hlsUrl, id, imageRenditions, title, sortOrder, duration, videoRenditions, youtubeUrl, publishedDate);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException before anything is written.
        VideoDto videoDto = (VideoDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(videoDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Opens the structure; it is closed only after all ten elements have been considered.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        VideoDto$Companion companion = VideoDto.Companion;
        // An element is written only when the encoder asks for defaults at that index or the field
        // is non-null. With default encoder settings, a VideoDto with only title set produces just
        // the title element.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || videoDto.description != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, videoDto.description);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || videoDto.hlsUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, videoDto.hlsUrl);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || videoDto.id != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, videoDto.id);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || videoDto.imageRenditions != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, videoDto.imageRenditions);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || videoDto.title != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, videoDto.title);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || videoDto.sortOrder != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, videoDto.sortOrder);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || videoDto.duration != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, LongSerializer.INSTANCE, videoDto.duration);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || videoDto.videoRenditions != null) {
            // Index 7 uses the same list serializer from $childSerializers that deserialize uses.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, VideoDto.$childSerializers[7], videoDto.videoRenditions);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || videoDto.youtubeUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, videoDto.youtubeUrl);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || videoDto.publishedDate != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, videoDto.publishedDate);
        }
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = VideoDto.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The ten entries follow the element order: five strings, an Int, a Long, the rendition
        // list, then two strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[7]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // VideoDto has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        VideoDto$$serializer videoDto$$serializer = new VideoDto$$serializer();
        INSTANCE = videoDto$$serializer;
        // 10 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.stream.model.webservice.cdn.dto.vod.VideoDto", videoDto$$serializer, 10);
        // Passing true marks each element optional. That is why the VideoDto constructor requires
        // no bits and why absent keys decode to null.
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("hlsUrl", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("imageRenditions", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("sortOrder", true);
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.addElement("videoRenditions", true);
        pluginGeneratedSerialDescriptor.addElement("youtubeUrl", true);
        pluginGeneratedSerialDescriptor.addElement("publishedDate", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
