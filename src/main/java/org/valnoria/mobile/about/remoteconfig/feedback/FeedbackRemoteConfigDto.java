/*
 * Holds a single optional feedback base URL string from a remote-config payload, together with its
 * kotlinx.serialization serializer. $serializer.deserialize loops over the element indices the
 * decoder reports, keeps the string for index 0 and notes its presence in bit 1 of a mask. It then
 * passes both to the two-argument constructor, which stores null when that bit is clear. serialize
 * writes the field only when it is non-null or the format encodes defaults. equals and hashCode
 * depend on that one field alone.
 */
package org.valnoria.mobile.about.remoteconfig.feedback;

import unnamed.Outlines;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class FeedbackRemoteConfigDto {
    /**
     * Companion.serializer() hands out the single $serializer instance for this DTO.
     */
    public static final Companion Companion = new Companion();
    public final String feedbackBaseUrl;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton whose descriptor is created once in the static block and reused by every
     * method below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigDto", INSTANCE, 1);
            // Marked optional, so a payload without feedbackBaseUrl decodes to a DTO holding null
            // instead of failing.
            pluginGeneratedSerialDescriptor.addElement("feedbackBaseUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer[] childSerializers() {
            // The element serializer is nullable, so both a string and an explicit null are
            // accepted for the key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            // Bit 1 records that index 0 was read. An empty object leaves the mask at 0.
            int seenFields = 0;
            String feedbackBaseUrl = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // An index of -1 ends the loop once the decoder has no more elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed back as the previous value; a freshly decoded
                    // string takes its place.
                    feedbackBaseUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, feedbackBaseUrl);
                    seenFields |= 1;
                } else {
                    // Only index 0 exists, so any other index throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the DTO is constructed.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Passing the mask lets the constructor decide between the decoded string and null.
            return new FeedbackRemoteConfigDto(seenFields, feedbackBaseUrl);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Object obj) {
            FeedbackRemoteConfigDto feedbackRemoteConfigDto = (FeedbackRemoteConfigDto) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(feedbackRemoteConfigDto, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // With a null URL and a format that omits defaults, nothing is written and the encoded
            // object is empty.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || feedbackRemoteConfigDto.feedbackBaseUrl != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, feedbackRemoteConfigDto.feedbackBaseUrl);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public final KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so an empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Called by deserialize; bit 1 of seenFields decides whether feedbackBaseUrl is kept or
     * replaced by null.
     */
    public FeedbackRemoteConfigDto(int seenFields, String feedbackBaseUrl) {
        // The only element is optional, so the required mask is 0 and this branch cannot be taken.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.descriptor);
            throw null;
        }
        // A clear bit 1 means the key was absent. The field then takes null, the same result as an
        // explicit null in the payload.
        if ((seenFields & 1) == 0) {
            this.feedbackBaseUrl = null;
        } else {
            this.feedbackBaseUrl = feedbackBaseUrl;
        }
    }

    public final String toString() {
        // The URL and a closing parenthesis are appended through Outlines.append, and its result
        // is returned as the text.
        return Outlines.append(new StringBuilder("FeedbackRemoteConfigDto(feedbackBaseUrl="), this.feedbackBaseUrl, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackRemoteConfigDto)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two DTOs that both lack a URL are equal.
        if (!Intrinsics.areEqual(this.feedbackBaseUrl, ((FeedbackRemoteConfigDto) obj).feedbackBaseUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String feedbackBaseUrl = this.feedbackBaseUrl;
        // Null hashes to 0, which matches equals treating two null URLs as equal.
        return feedbackBaseUrl == null ? 0 : feedbackBaseUrl.hashCode();
    }
}
