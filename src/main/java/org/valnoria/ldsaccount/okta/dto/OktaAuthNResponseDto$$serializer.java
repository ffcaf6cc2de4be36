/*
 * Defines the kotlinx.serialization serializer for OktaAuthNResponseDto, whose six elements mix
 * two required values with four optional nullable ones. The static descriptor fixes wire names and
 * indices. deserialize collects elements in any order into a presence bitmask, then the DTO
 * constructor rejects input lacking expiresAt or status. serialize always writes the two required
 * elements. It writes each optional one only when it is non-null or the format asks for defaults.
 * Nested values are delegated to the date, status, factor-result and embedded serializers named in
 * childSerializers.
 */
package org.valnoria.ldsaccount.okta.dto;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultType;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultTypeSerializer;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusTypeSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless serializer reached through the single INSTANCE and shared by every encode and decode
 * of the response type.
 */
public final class OktaAuthNResponseDto$$serializer implements GeneratedSerializer {
    public static final OktaAuthNResponseDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new OktaAuthNResponseDto$$serializer();
        // Declares six elements; their order here fixes the indices 0 to 5 that deserialize and
        // serialize switch on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto", INSTANCE, 6);
        // The false flag makes expiresAt and status required, and the constructor enforces this
        // through bits 1 and 2 of the mask.
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("factorResult", true);
        pluginGeneratedSerialDescriptor.addElement("stateToken", true);
        pluginGeneratedSerialDescriptor.addElement("sessionToken", true);
        // The wire key is _embedded while the field is named embedded; renaming either side breaks
        // the mapping.
        pluginGeneratedSerialDescriptor.addElement("_embedded", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public final KSerializer[] childSerializers() {
        // The first two serializers are non-nullable because those elements are required; the
        // other four are wrapped to accept explicit nulls.
        return new KSerializer[]{OffsetDateTimeSerializer.INSTANCE, OktaAuthNStatusTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OktaAuthNFactorResultTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OktaAuthNEmbeddedDto$$serializer.INSTANCE)};
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        OffsetDateTime expiresAt = null;
        OktaAuthNStatusType status = null;
        String stateToken = null;
        String sessionToken = null;
        OktaAuthNEmbeddedDto embedded = null;
        boolean decoding = true;
        OktaAuthNFactorResultType factorResult = null;
        // Presence bitmask with bit k set once element k is read; for example, expiresAt, status
        // and stateToken together give 1 | 2 | 8 = 11.
        int i = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Non-nullable decode: a JSON null here fails inside the date serializer instead
                // of producing a null field.
                expiresAt = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, expiresAt);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                status = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, OktaAuthNStatusTypeSerializer.INSTANCE, status);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                factorResult = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, OktaAuthNFactorResultTypeSerializer.INSTANCE, factorResult);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                stateToken = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, stateToken);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                sessionToken = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, sessionToken);
                i |= 16;
            } else if (decodeElementIndex == 5) {
                // The nested object is read by its own serializer inside this structure.
                embedded = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, OktaAuthNEmbeddedDto$$serializer.INSTANCE, embedded);
                i |= 32;
            } else {
                // An index outside 0 to 5 aborts decoding instead of being ignored.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Missing-field checks happen in the constructor, not in this loop, so partial input
        // reaches the constructor before failing.
        return new OktaAuthNResponseDto(i, expiresAt, status, factorResult, stateToken, sessionToken, embedded);
    }

    public final void serialize(Encoder encoder, Object value) {
        OktaAuthNResponseDto oktaAuthNResponseDto = (OktaAuthNResponseDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaAuthNResponseDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Required elements are written unconditionally, with no default check, so they always
        // appear in the output.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, oktaAuthNResponseDto.expiresAt);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, OktaAuthNStatusTypeSerializer.INSTANCE, oktaAuthNResponseDto.status);
        // Optional elements equal to their null default are left out unless the format asks for
        // defaults.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        OktaAuthNFactorResultType factorResult = oktaAuthNResponseDto.factorResult;
        if (shouldEncodeElementDefault || factorResult != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, OktaAuthNFactorResultTypeSerializer.INSTANCE, factorResult);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        String stateToken = oktaAuthNResponseDto.stateToken;
        if (shouldEncodeElementDefault2 || stateToken != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, stateToken);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String sessionToken = oktaAuthNResponseDto.sessionToken;
        if (shouldEncodeElementDefault3 || sessionToken != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, sessionToken);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        OktaAuthNEmbeddedDto embedded = oktaAuthNResponseDto.embedded;
        if (shouldEncodeElementDefault4 || embedded != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, OktaAuthNEmbeddedDto$$serializer.INSTANCE, embedded);
        }
        // Must follow every element write so the enclosing structure is closed.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
