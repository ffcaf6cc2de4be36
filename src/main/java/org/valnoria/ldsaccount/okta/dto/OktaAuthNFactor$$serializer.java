/*
 * Reads and writes one factor as a four-element structure in which id and factorType are required
 * and provider and profile are optional. Decoding collects each element by index and sets a
 * presence bit per element. It hands the mask to the factor constructor, which rejects input
 * lacking either required element and nulls out absent optional ones. Encoding always writes the
 * two required elements and writes the optional ones only when non-null or when the format asks
 * for defaults. factorType and provider go through their own serializers from the type package.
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderTypeSerializer;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType;
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorTypeSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OktaAuthNFactor$$serializer implements GeneratedSerializer {
    public static final OktaAuthNFactor$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public OktaAuthNFactor$$serializer() {
    }

    static {
        OktaAuthNFactor$$serializer instance = new OktaAuthNFactor$$serializer();
        INSTANCE = instance;
        // Element order fixes the indexes 0 to 3 used below. The false flag marks id and
        // factorType as required, and the true flag makes provider and profile optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("factorType", false);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("profile", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order. Provider and profile are wrapped as nullable to match
        // their properties, while id and factorType are not.
        return new KSerializer[]{StringSerializer.INSTANCE, OktaAuthNFactorTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OktaAuthNFactorProviderTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OktaAuthNFactorProfile$$serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor sDesc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(sDesc);
        beginStructure.decodeSequentially();
        OktaAuthNFactorProfile profile = null;
        OktaAuthNFactorProviderType provider = null;
        OktaAuthNFactorType factorType = null;
        String id = null;
        boolean decoding = true;
        int seenFields = 0;
        // Bits map to indexes as 1 for id, 2 for factorType, 4 for provider and 8 for profile.
        // Input with id, factorType and profile yields 1 + 2 + 8 = 11.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(sDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // id is read with decodeStringElement, with no serializer object, because it is a
                // plain string.
                id = beginStructure.decodeStringElement(sDesc, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                factorType = beginStructure.decodeSerializableElement(sDesc, 1, OktaAuthNFactorTypeSerializer.INSTANCE, factorType);
                seenFields |= 2;
            } else if (decodeElementIndex == 2) {
                provider = beginStructure.decodeNullableSerializableElement(sDesc, 2, OktaAuthNFactorProviderTypeSerializer.INSTANCE, provider);
                seenFields |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index other than 0 to 3 or the end marker -1 aborts with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                profile = beginStructure.decodeNullableSerializableElement(sDesc, 3, OktaAuthNFactorProfile$$serializer.INSTANCE, profile);
                seenFields |= 8;
            }
        }
        beginStructure.endStructure(sDesc);
        // The constructor, not this loop, checks that the required elements arrived, so a missing
        // id or factorType surfaces there as a missing-field error.
        return new OktaAuthNFactor(seenFields, id, factorType, provider, profile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OktaAuthNFactor value = (OktaAuthNFactor) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor sDesc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(sDesc);
        CompositeEncoder structureEncoder = beginStructure;
        // id and factorType are written unconditionally, in descriptor order, because they have no
        // default to skip.
        structureEncoder.encodeStringElement(sDesc, 0, value.id);
        structureEncoder.encodeSerializableElement(sDesc, 1, OktaAuthNFactorTypeSerializer.INSTANCE, value.factorType);
        // Optional properties are skipped while null unless the format asks for defaults
        boolean encodeProviderDefault = structureEncoder.shouldEncodeElementDefault(sDesc, 2);
        OktaAuthNFactorProviderType provider = value.provider;
        if (encodeProviderDefault || provider != null) {
            structureEncoder.encodeNullableSerializableElement(sDesc, 2, OktaAuthNFactorProviderTypeSerializer.INSTANCE, provider);
        }
        boolean encodeProfileDefault = structureEncoder.shouldEncodeElementDefault(sDesc, 3);
        OktaAuthNFactorProfile profile = value.profile;
        if (encodeProfileDefault || profile != null) {
            structureEncoder.encodeNullableSerializableElement(sDesc, 3, OktaAuthNFactorProfile$$serializer.INSTANCE, profile);
        }
        // beginStructure is the same encoder as structureEncoder, so closing it ends the structure
        // after all elements.
        beginStructure.endStructure(sDesc);
    }
}
