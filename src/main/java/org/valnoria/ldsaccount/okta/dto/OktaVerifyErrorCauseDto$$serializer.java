/*
 * Converts OktaVerifyErrorCauseDto, which has one required errorSummary string, to and from a
 * kotlinx.serialization format. A shared INSTANCE and a static descriptor declare that single
 * element at index 0. deserialize loops over element indexes until the decoder reports the end and
 * notes whether errorSummary appeared. It passes that flag to the OktaVerifyErrorCauseDto
 * constructor for the required check. serialize writes errorSummary unconditionally.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.ActualKt;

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

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OktaVerifyErrorCauseDto$$serializer implements GeneratedSerializer {
    public static final OktaVerifyErrorCauseDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaVerifyErrorCauseDto$$serializer oktaVerifyErrorCauseDto$$serializer = new OktaVerifyErrorCauseDto$$serializer();
        INSTANCE = oktaVerifyErrorCauseDto$$serializer;
        // The element count 1 matches the single addElement; errorSummary is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorCauseDto", oktaVerifyErrorCauseDto$$serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("errorSummary", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        String errorSummary = null;
        // With only one element, the mask is set to 1 instead of OR-ed. A repeated errorSummary
        // overwrites the earlier value and leaves the mask at 1.
        int i = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                errorSummary = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                // Any index other than 0 is undeclared and stops decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new OktaVerifyErrorCauseDto(i, errorSummary);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        OktaVerifyErrorCauseDto oktaVerifyErrorCauseDto = (OktaVerifyErrorCauseDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaVerifyErrorCauseDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // errorSummary has no default, so it is always written.
        beginStructure.encodeStringElement(serialDescriptor, 0, oktaVerifyErrorCauseDto.errorSummary);
        beginStructure.endStructure(serialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
