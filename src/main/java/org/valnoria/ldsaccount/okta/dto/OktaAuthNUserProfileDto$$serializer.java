/*
 * Converts OktaAuthNUserProfileDto to and from a kotlinx.serialization structure of five required
 * string elements: login, firstName, lastName, locale and timeZone, at indices 0 to 4. The static
 * descriptor defines those indices, and serialize, deserialize and childSerializers must all agree
 * with it. On decoding, each element read sets one mask bit, and the DTO constructor checks that
 * the mask is complete. OktaAuthNUserDto$$serializer uses INSTANCE for its profile element, so a
 * change here also changes the nested form of that DTO.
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

/**
 * Stateless singleton, shared with OktaAuthNUserDto$$serializer for the nested profile.
 */
public final class OktaAuthNUserProfileDto$$serializer implements GeneratedSerializer {
    public static final OktaAuthNUserProfileDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaAuthNUserProfileDto$$serializer serializer = new OktaAuthNUserProfileDto$$serializer();
        INSTANCE = serializer;
        // The descriptor holds a reference to the serializer, so INSTANCE is created first. The
        // count 5 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaAuthNUserProfileDto", serializer, 5);
        // The order of these calls sets the indices used below, and that order differs from the
        // order in which the DTO declares its fields. Passing false makes each element required.
        pluginGeneratedSerialDescriptor.addElement("login", false);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("locale", false);
        pluginGeneratedSerialDescriptor.addElement("timeZone", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OktaAuthNUserProfileDto oktaAuthNUserProfileDto = (OktaAuthNUserProfileDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaAuthNUserProfileDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Writes every value as a plain string element, in index order from login to timeZone.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, oktaAuthNUserProfileDto.login);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, oktaAuthNUserProfileDto.firstName);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, oktaAuthNUserProfileDto.lastName);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, oktaAuthNUserProfileDto.locale);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, oktaAuthNUserProfileDto.timeZone);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, listed in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        int index;
        String login = null;
        String firstName = null;
        String lastName = null;
        String locale = null;
        String timeZone = null;
        int seen = 0;
        boolean reading = true;
        while (true) {
            if (reading) {
                // Keys may arrive in any order. The loop runs until decodeElementIndex returns -1,
                // which means no elements remain.
                index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        login = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Each element sets one bit: login 1, firstName 2, lastName 4, locale 8,
                        // timeZone 16, for a total of 31 when all five are present. A repeated key
                        // overwrites the earlier value.
                        seen |= 1;
                        break;
                    case 1:
                        firstName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        lastName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        locale = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        timeZone = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 is not in the descriptor and ends decoding.
                        throw new UnknownFieldException(index);
                }
            } else {
                // Closes the structure and then builds the object. The constructor, not this
                // method, checks the mask against 31.
                compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                return new OktaAuthNUserProfileDto(seen, login, firstName, lastName, locale, timeZone);
            }
        }
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
