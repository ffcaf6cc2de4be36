/*
 * Converts TokenResponseDto to and from any kotlinx.serialization format as a structure of nine
 * optional, nullable elements keyed access_token, refresh_token, scope, id_token, token_type,
 * expires_in, nonce, error and error_description. A single instance and its descriptor are built
 * once when the class loads. The descriptor's element order fixes the index each method uses, so
 * childSerializers, the decode switch, the presence bits passed to the DTO constructor and the
 * encode steps must all keep that order. Decoding collects values and a bitmask, then builds the
 * DTO; encoding writes each element that is non-null or that the format asks to keep.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponseDtoSerializer implements GeneratedSerializer<TokenResponseDto> {
    public static final TokenResponseDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes it; the count 9
        // must match the number of addElement calls below.
        TokenResponseDtoSerializer tokenResponseDtoSerializer = new TokenResponseDtoSerializer();
        INSTANCE = tokenResponseDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.TokenResponseDto", tokenResponseDtoSerializer, 9);
        // Each addElement assigns the next index starting at 0, and true marks the element
        // optional so input lacking that key still decodes.
        pluginGeneratedSerialDescriptor.addElement("access_token", true);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", true);
        pluginGeneratedSerialDescriptor.addElement("scope", true);
        pluginGeneratedSerialDescriptor.addElement("id_token", true);
        pluginGeneratedSerialDescriptor.addElement("token_type", true);
        pluginGeneratedSerialDescriptor.addElement("expires_in", true);
        pluginGeneratedSerialDescriptor.addElement("nonce", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("error_description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Array position equals element index. Position 5 is a nullable Long for expires_in and
        // the other eight are nullable Strings, so a JSON null is accepted for any key.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // TokenResponseDto has no type parameters, so this defers to the interface default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public TokenResponseDto deserialize(Decoder decoder) {
        // Fails fast on a null decoder before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        // Every value starts as null and the mask as 0, so a key that never appears leaves its
        // field null and its bit clear.
        String accessToken = null;
        String refreshToken = null;
        String scope = null;
        String idToken = null;
        String tokenType = null;
        Long expiresIn = null;
        String nonce = null;
        String error = null;
        String errorDescription = null;
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            // The decoder returns the index of the next element it read, or -1 once the structure
            // is exhausted, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value goes in as the previous one; if a key occurs twice, the
                    // later value replaces it and the bit simply stays set.
                    accessToken = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, accessToken);
                    // Each case sets bit 1 << index, from 1 for index 0 up to 256 for index 8.
                    i |= 1;
                    break;
                case 1:
                    refreshToken = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, refreshToken);
                    i |= 2;
                    break;
                case 2:
                    scope = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, scope);
                    i |= 4;
                    break;
                case 3:
                    idToken = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, idToken);
                    i |= 8;
                    break;
                case 4:
                    tokenType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, tokenType);
                    i |= 16;
                    break;
                case 5:
                    // expires_in is read as a whole number into a Long rather than as a String.
                    expiresIn = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, expiresIn);
                    i |= 32;
                    break;
                case 6:
                    nonce = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, nonce);
                    i |= 64;
                    break;
                case 7:
                    error = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, error);
                    i |= 128;
                    break;
                case 8:
                    errorDescription = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, errorDescription);
                    i |= 256;
                    break;
                default:
                    // An index outside 0..8 does not belong to this descriptor, so decoding stops
                    // with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built so the decoder can finish consuming
        // the input.
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only access_token and expires_in=3600 leaves i = 1 | 32 = 33, so the
        // constructor keeps those two values and nulls the rest.
        return new TokenResponseDto(i, accessToken, refreshToken, scope, idToken, tokenType, expiresIn, nonce, error, errorDescription);
    }

    @Override
    public void serialize(Encoder encoder, TokenResponseDto tokenResponseDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Both arguments must be non-null; the DTO is reported under the parameter name value.
        Intrinsics.checkNotNullParameter(tokenResponseDto, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written when it is non-null or when the format is set to write default
        // values. With that setting off, a response holding only error produces just the error
        // key.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || tokenResponseDto.accessToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, tokenResponseDto.accessToken);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || tokenResponseDto.refreshToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, tokenResponseDto.refreshToken);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || tokenResponseDto.scope != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tokenResponseDto.scope);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || tokenResponseDto.idToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tokenResponseDto.idToken);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || tokenResponseDto.tokenType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, tokenResponseDto.tokenType);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || tokenResponseDto.expiresIn != null) {
            // expires_in is written through the Long serializer, so it comes out as a number.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, tokenResponseDto.expiresIn);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || tokenResponseDto.nonce != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, tokenResponseDto.nonce);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || tokenResponseDto.error != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, tokenResponseDto.error);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || tokenResponseDto.errorDescription != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, tokenResponseDto.errorDescription);
        }
        // Closing the structure finishes the object after all nine elements have been considered.
        beginStructure.endStructure(serialDescriptor);
    }
}
