/*
 * Defines the kotlinx.serialization serializer for OktaAuthNFactorProfile, whose five string
 * elements are all optional and nullable. The static block builds one shared descriptor with the
 * wire names in index order, and both directions look elements up by those indices. deserialize
 * reads elements in whatever order the decoder yields them and records which arrived in a bitmask.
 * It then hands the values and the mask to the profile's constructor, which nulls out anything not
 * marked present. serialize writes each element only when it is non-null or when the format asks
 * for default values.
 */
package org.valnoria.ldsaccount.okta.dto;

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

/**
 * Stateless serializer used through the single INSTANCE, so it can be shared across threads and
 * calls.
 */
public final class OktaAuthNFactorProfile$$serializer implements GeneratedSerializer {
    public static final OktaAuthNFactorProfile$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new OktaAuthNFactorProfile$$serializer();
        // The last argument is the element count and must match the five addElement calls below;
        // indices 0 to 4 follow the call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaAuthNFactorProfile", INSTANCE, 5);
        // The true flag marks the element as optional, so input that omits it still decodes and
        // the field is left null.
        pluginGeneratedSerialDescriptor.addElement("credentialId", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("platform", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * One nullable string serializer per element, in descriptor index order; nullable wrappers let
     * explicit JSON nulls decode without error.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads one structure between beginStructure and endStructure, so the decoder's position is
     * consistent for whatever encloses this object.
     */
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String credentialId = null;
        String phoneNumber = null;
        String name = null;
        String platform = null;
        String version = null;
        // Presence bitmask where bit k is set once element k has been read; for example, input
        // carrying only name and version gives 4 | 16 = 20.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed back so that a repeated key decodes against it; the
                // last occurrence wins for plain strings.
                credentialId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, credentialId);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                phoneNumber = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, phoneNumber);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                name = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, name);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                platform = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, platform);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                version = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, version);
                i |= 16;
            } else {
                // Any index outside 0 to 4 fails the whole decode rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask travels with the values so the constructor can tell absent elements from ones
        // explicitly set to null.
        return new OktaAuthNFactorProfile(i, credentialId, phoneNumber, name, platform, version);
    }

    /**
     * The cast throws ClassCastException for any other type; the parameter is Object because the
     * serializer interface is untyped here.
     */
    public final void serialize(Encoder encoder, Object value) {
        OktaAuthNFactorProfile oktaAuthNFactorProfile = (OktaAuthNFactorProfile) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaAuthNFactorProfile, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // An element equal to its null default is left out unless the format asks for defaults, so
        // a profile with only a name encodes as a single key.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String credentialId = oktaAuthNFactorProfile.credentialId;
        if (shouldEncodeElementDefault || credentialId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, credentialId);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String phoneNumber = oktaAuthNFactorProfile.phoneNumber;
        if (shouldEncodeElementDefault2 || phoneNumber != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, phoneNumber);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String name = oktaAuthNFactorProfile.name;
        if (shouldEncodeElementDefault3 || name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, name);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        String platform = oktaAuthNFactorProfile.platform;
        if (shouldEncodeElementDefault4 || platform != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, platform);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String version = oktaAuthNFactorProfile.version;
        if (shouldEncodeElementDefault5 || version != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, version);
        }
        // Closes the structure opened above; elements must be written between these two calls.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
