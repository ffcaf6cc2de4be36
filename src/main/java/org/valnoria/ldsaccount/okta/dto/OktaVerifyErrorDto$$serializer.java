/*
 * Converts error DTO objects to and from any kotlinx.serialization format through one shared
 * instance and a four-element descriptor. Decoding reads the elements in whatever order the
 * decoder reports them. It records each element it sees as a bit in a mask and passes that mask to
 * the DTO's constructor, which fills absent elements with null or an empty list. Encoding writes
 * the elements in descriptor order. It leaves out a null code, summary or id and an empty cause
 * list unless the format asks for defaults. The serializer for the cause list is taken from the
 * DTO's $childSerializers array rather than built here.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.ActualKt;

import java.util.List;

import kotlin.collections.EmptyList;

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

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNErrorType;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNErrorTypeSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * A stateless singleton: all methods read only the static descriptor and the DTO's shared child
 * serializers, so INSTANCE can serve every call.
 */
public final class OktaVerifyErrorDto$$serializer implements GeneratedSerializer {
    public static final OktaVerifyErrorDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaVerifyErrorDto$$serializer serializer = new OktaVerifyErrorDto$$serializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes the indexes 0 to 3 that childSerializers,
        // deserialize and serialize rely on. The flag true marks every element optional, so no
        // element is ever reported as missing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorDto", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("errorCode", true);
        pluginGeneratedSerialDescriptor.addElement("errorSummary", true);
        pluginGeneratedSerialDescriptor.addElement("errorId", true);
        pluginGeneratedSerialDescriptor.addElement("errorCauses", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Indexes 0 to 2 are wrapped as nullable, so a null code, summary or id is accepted. Index
        // 3 reuses the list serializer kept on the DTO, and that list is not nullable.
        KSerializer[] serializers = OktaVerifyErrorDto.$childSerializers;
        KSerializer[] result = new KSerializer[4];
        result[0] = BuiltinSerializersKt.getNullable(OktaAuthNErrorTypeSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[3] = serializers[3];
        return result;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = OktaVerifyErrorDto.$childSerializers;
        beginStructure.decodeSequentially();
        OktaAuthNErrorType oktaAuthNErrorType = null;
        String errorSummary = null;
        String errorId = null;
        List list = null;
        // A bit mask of decoded elements: 1 for errorCode, 2 for errorSummary, 4 for errorId and 8
        // for errorCauses. For input holding only errorSummary and errorCauses it ends as 2 | 8 =
        // 10.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Index -1 is the decoder's end-of-structure signal and stops the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed in as the previous value, so when a key repeats, the
                // decoder is given what was decoded for it before.
                oktaAuthNErrorType = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, OktaAuthNErrorTypeSerializer.INSTANCE, oktaAuthNErrorType);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                errorSummary = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, errorSummary);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                errorId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, errorId);
                i |= 4;
            } else {
                // Any index outside 0 to 3 has no matching element in the descriptor and fails
                // decoding with UnknownFieldException.
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Unlike the first three elements, this element is decoded without a nullable
                // wrapper.
                list = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, serializers[3], list);
                i |= 8;
            }
        }
        // The structure is closed before the object is built, so the decoder consumes the end of
        // the structure even when the constructor later uses defaults.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor uses the mask, not nullness, to tell an absent element from a present
        // one. With a mask of 10, errorCode and errorId become null.
        return new OktaVerifyErrorDto(i, oktaAuthNErrorType, errorSummary, errorId, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OktaVerifyErrorDto oktaVerifyErrorDto = (OktaVerifyErrorDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaVerifyErrorDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        OktaVerifyErrorDto$Companion companion = OktaVerifyErrorDto.Companion;
        // shouldEncodeElementDefault is true when the format is set to write default values.
        // Otherwise a null errorCode is left out entirely rather than written as null.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        OktaAuthNErrorType oktaAuthNErrorType = oktaVerifyErrorDto.errorCode;
        if (shouldEncodeElementDefault || oktaAuthNErrorType != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, OktaAuthNErrorTypeSerializer.INSTANCE, oktaAuthNErrorType);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String errorSummary = oktaVerifyErrorDto.errorSummary;
        if (shouldEncodeElementDefault2 || errorSummary != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, errorSummary);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String errorId = oktaVerifyErrorDto.errorId;
        if (shouldEncodeElementDefault3 || errorId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, errorId);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        List list = oktaVerifyErrorDto.errorCauses;
        // The list is skipped only when it equals the empty list, which is the value the
        // constructor gives to an absent errorCauses. A decode-then-encode round trip therefore
        // leaves the element out again.
        if (shouldEncodeElementDefault4 || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            KSerializer kSerializer = OktaVerifyErrorDto.$childSerializers[3];
            CompositeEncoder actualKt = beginStructure;
            actualKt.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializer, list);
        }
        // Closing the structure after the last element lets the encoder finish the object.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * The DTO has no type parameters, so this is always the shared empty array.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
