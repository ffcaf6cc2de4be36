/*
 * Converts CollectionMetaData to and from any kotlinx.serialization format as a structure of four
 * nullable string elements. The static block builds one shared instance and a descriptor that
 * names the elements in index order: language, categoriesRoot, homeBanner, main. Decoding and
 * encoding both address elements by these indices. Decoding records in a bit mask which elements
 * appeared and hands that mask to the CollectionMetaData constructor, which rejects the result
 * unless all four were present.
 */
package org.valnoria.stream.model.db.main.vod;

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

public final class CollectionMetaData$$serializer implements GeneratedSerializer {
    public static final CollectionMetaData$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CollectionMetaData$$serializer serializer = new CollectionMetaData$$serializer();
        INSTANCE = serializer;
        // The descriptor points back at this serializer and declares exactly four elements; the
        // addElement calls must stay in this order because their position is the index used by
        // every other method here.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.stream.model.db.main.vod.CollectionMetaData", serializer, 4);
        // The false flag marks each element as not optional, so a key may carry null but may not
        // be left out.
        pluginGeneratedSerialDescriptor.addElement("language", false);
        pluginGeneratedSerialDescriptor.addElement("categoriesRoot", false);
        pluginGeneratedSerialDescriptor.addElement("homeBanner", false);
        pluginGeneratedSerialDescriptor.addElement("main", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        Object language = null;
        Object categoriesRoot = null;
        Object homeBanner = null;
        Object main = null;
        // Bit i is set once element i has been read; for example, reading only language and main
        // leaves 0b1001, which is 9.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // The format reports elements in any order and returns -1 when the structure ends;
            // each index selects which local to fill.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                language = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, language);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                categoriesRoot = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, categoriesRoot);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                homeBanner = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, homeBanner);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                main = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, main);
                seenMask |= 8;
            } else {
                // An index outside 0 to 3 names an element this descriptor does not declare, so
                // decoding stops with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must follow the loop so the format can close the structure before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor checks seenMask against 15, so input that lacks any of the four keys
        // fails there with a missing-field error, even though null values are accepted.
        return new CollectionMetaData(seenMask, (String) language, (String) categoriesRoot, (String) homeBanner, (String) main);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CollectionMetaData value = (CollectionMetaData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.language);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.categoriesRoot);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.homeBanner);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.main);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
