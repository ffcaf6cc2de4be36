/*
 * Holds three optional URL strings from an About remote-config payload and carries the
 * kotlinx.serialization serializer for them. Decoding goes through $serializer.deserialize. It
 * reads the fields in whatever order the decoder yields them, records which were present in a
 * bitmask, and hands the values and the mask to the four-argument constructor. Encoding writes
 * each field only when it is non-null or the format asks for defaults. Indices 0, 1 and 2 map to
 * legalRemoteConfigUrl, appListLanguagesUrl and appListBaseUrl in the descriptor, the decode loop,
 * the constructor's mask bits and serialize alike, so all four places must change together.
 */
package org.valnoria.mobile.about.remoteconfig.about;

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
public final class AboutRemoteConfigDto {
    /**
     * Entry point for serializer lookup: Companion.serializer() returns the single $serializer
     * instance.
     */
    public static final Companion Companion = new Companion();
    public final String appListBaseUrl;
    public final String appListLanguagesUrl;
    public final String legalRemoteConfigUrl;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer whose static descriptor is built once at class load and then
     * shared by deserialize, serialize and getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigDto", INSTANCE, 3);
            // The second argument true marks each element as optional, so an absent key is not an
            // error. The order of the addElement calls fixes the indices 0, 1 and 2 that the rest
            // of the class relies on.
            pluginGeneratedSerialDescriptor.addElement("legalRemoteConfigUrl", true);
            pluginGeneratedSerialDescriptor.addElement("appListLanguagesUrl", true);
            pluginGeneratedSerialDescriptor.addElement("appListBaseUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Supplies one nullable string serializer per element, in descriptor index order, so a
            // JSON null is accepted for any of the three keys.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String legalRemoteConfigUrl = null;
            boolean decoding = true;
            // Bit 1 marks index 0 as seen, bit 2 marks index 1 and bit 4 marks index 2. For
            // example, a payload carrying only legalRemoteConfigUrl and appListBaseUrl ends with
            // seenFields equal to 1 | 4 = 5.
            int seenFields = 0;
            String appListLanguagesUrl = null;
            String appListBaseUrl = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // An index of -1 means the decoder has no more elements, which ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The current value is passed in as the previous value; for a plain
                        // string, the newly decoded value takes its place.
                        legalRemoteConfigUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, legalRemoteConfigUrl);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        appListLanguagesUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, appListLanguagesUrl);
                        seenFields |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index outside 0 to 2 reported by the decoder is rejected with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        appListBaseUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, appListBaseUrl);
                        seenFields |= 4;
                    }
                } else {
                    decoding = false;
                }
            }
            // The structure is closed after the loop and before the DTO is built, so the decoder
            // finishes the object first.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The mask lets the constructor tell a missing key apart from a decoded value. A
            // missing key and an explicit null both end up as null.
            return new AboutRemoteConfigDto(seenFields, legalRemoteConfigUrl, appListLanguagesUrl, appListBaseUrl);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Object obj) {
            AboutRemoteConfigDto aboutRemoteConfigDto = (AboutRemoteConfigDto) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(aboutRemoteConfigDto, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // A null field is skipped unless the format requests defaults. Under a format that
            // omits defaults, a DTO with only appListBaseUrl set therefore encodes just that one
            // key.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || aboutRemoteConfigDto.legalRemoteConfigUrl != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, aboutRemoteConfigDto.legalRemoteConfigUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || aboutRemoteConfigDto.appListLanguagesUrl != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, aboutRemoteConfigDto.appListLanguagesUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || aboutRemoteConfigDto.appListBaseUrl != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, aboutRemoteConfigDto.appListBaseUrl);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public final KSerializer[] typeParametersSerializers() {
            // The class has no generic type parameters, hence the empty serializer array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Called by deserialize with the seen-field mask. Each field keeps the passed value only when
     * its bit is set and otherwise falls back to null.
     */
    public AboutRemoteConfigDto(int seenFields, String legalRemoteConfigUrl, String appListLanguagesUrl, String appListBaseUrl) {
        // No element is required, so the required mask is 0 and this check cannot throw.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.descriptor);
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.legalRemoteConfigUrl = null;
        } else {
            this.legalRemoteConfigUrl = legalRemoteConfigUrl;
        }
        if ((seenFields & 2) == 0) {
            this.appListLanguagesUrl = null;
        } else {
            this.appListLanguagesUrl = appListLanguagesUrl;
        }
        if ((seenFields & 4) == 0) {
            this.appListBaseUrl = null;
        } else {
            this.appListBaseUrl = appListBaseUrl;
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AboutRemoteConfigDto(legalRemoteConfigUrl=");
        sb.append(this.legalRemoteConfigUrl);
        sb.append(", appListLanguagesUrl=");
        sb.append(this.appListLanguagesUrl);
        sb.append(", appListBaseUrl=");
        // The last field and the closing parenthesis are appended through Outlines.append, whose
        // result is the returned text.
        return Outlines.append(sb, this.appListBaseUrl, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutRemoteConfigDto)) {
            return false;
        }
        AboutRemoteConfigDto aboutRemoteConfigDto = (AboutRemoteConfigDto) obj;
        // Intrinsics.areEqual treats two nulls as equal, so DTOs decoded from payloads that omit
        // the same keys compare equal.
        if (!Intrinsics.areEqual(this.legalRemoteConfigUrl, aboutRemoteConfigDto.legalRemoteConfigUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appListLanguagesUrl, aboutRemoteConfigDto.appListLanguagesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appListBaseUrl, aboutRemoteConfigDto.appListBaseUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String legalRemoteConfigUrl = this.legalRemoteConfigUrl;
        int appListBaseUrlHash = 0;
        // Fields are combined with a multiplier of 31, and null counts as 0. With only
        // appListBaseUrl set to "a", the steps give 0, then 0, then 0 + 97 = 97.
        int result = (legalRemoteConfigUrl == null ? 0 : legalRemoteConfigUrl.hashCode()) * 31;
        String appListLanguagesUrl = this.appListLanguagesUrl;
        int combined = (result + (appListLanguagesUrl == null ? 0 : appListLanguagesUrl.hashCode())) * 31;
        String appListBaseUrl = this.appListBaseUrl;
        if (appListBaseUrl != null) {
            appListBaseUrlHash = appListBaseUrl.hashCode();
        }
        return combined + appListBaseUrlHash;
    }
}
