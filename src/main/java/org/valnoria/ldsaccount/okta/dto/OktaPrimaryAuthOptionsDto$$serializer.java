/*
 * Converts OktaPrimaryAuthOptionsDto to and from a kotlinx.serialization format using one shared
 * INSTANCE and a static descriptor. The descriptor has two required string elements:
 * multiOptionalFactorEnroll at index 0 and warnBeforePasswordExpired at index 1. deserialize
 * gathers the elements in whatever order the decoder yields them and tracks which were seen in a
 * bitmask. It leaves the required-field check to the OktaPrimaryAuthOptionsDto constructor.
 * serialize writes both fields unconditionally, and OktaPrimaryAuthDto$$serializer relies on this
 * INSTANCE for its nested options element.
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

public final class OktaPrimaryAuthOptionsDto$$serializer implements GeneratedSerializer {
    public static final OktaPrimaryAuthOptionsDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaPrimaryAuthOptionsDto$$serializer oktaPrimaryAuthOptionsDto$$serializer = new OktaPrimaryAuthOptionsDto$$serializer();
        INSTANCE = oktaPrimaryAuthOptionsDto$$serializer;
        // Size 2 must match the addElement calls below. Both elements are marked non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaPrimaryAuthOptionsDto", oktaPrimaryAuthOptionsDto$$serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("multiOptionalFactorEnroll", false);
        pluginGeneratedSerialDescriptor.addElement("warnBeforePasswordExpired", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // Both entries are the non-nullable StringSerializer, unlike the nullable wrapper used for
        // options in OktaPrimaryAuthDto$$serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        // Bit 1 marks multiOptionalFactorEnroll and bit 2 marks warnBeforePasswordExpired; seeing
        // both gives 3.
        int i = 0;
        String multiOptionalFactorEnroll = null;
        String warnBeforePasswordExpired = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that the decoder has no more elements.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                multiOptionalFactorEnroll = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                warnBeforePasswordExpired = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Indexes other than 0 and 1 are not in the descriptor and abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new OktaPrimaryAuthOptionsDto(i, multiOptionalFactorEnroll, warnBeforePasswordExpired);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        OktaPrimaryAuthOptionsDto oktaPrimaryAuthOptionsDto = (OktaPrimaryAuthOptionsDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaPrimaryAuthOptionsDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // There is no shouldEncodeElementDefault check here because neither element has a default;
        // both are always written, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, oktaPrimaryAuthOptionsDto.multiOptionalFactorEnroll);
        beginStructure.encodeStringElement(serialDescriptor, 1, oktaPrimaryAuthOptionsDto.warnBeforePasswordExpired);
        beginStructure.endStructure(serialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
