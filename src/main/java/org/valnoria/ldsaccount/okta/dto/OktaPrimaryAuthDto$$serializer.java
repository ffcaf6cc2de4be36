/*
 * Converts OktaPrimaryAuthDto to and from any kotlinx.serialization format through one shared
 * INSTANCE and a static descriptor with three elements in index order: username, password and
 * options. deserialize reads elements in whatever order the decoder reports them and sets one bit
 * in a mask for each element it sees. It then hands the mask to the OktaPrimaryAuthDto
 * constructor, which enforces the required fields. serialize writes the fields back by the same
 * indexes and uses OktaPrimaryAuthOptionsDto$$serializer for the nested options object. Indexes in
 * the descriptor, childSerializers, deserialize and serialize must stay in step.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OktaPrimaryAuthDto$$serializer implements GeneratedSerializer {
    public static final OktaPrimaryAuthDto$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OktaPrimaryAuthDto$$serializer oktaPrimaryAuthDto$$serializer = new OktaPrimaryAuthDto$$serializer();
        INSTANCE = oktaPrimaryAuthDto$$serializer;
        // The element count 3 must match the number of addElement calls below. Marking options as
        // optional with true means input without it is not an error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.dto.OktaPrimaryAuthDto", oktaPrimaryAuthDto$$serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        pluginGeneratedSerialDescriptor.addElement("options", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // Entries follow descriptor indexes 0, 1 and 2. options is wrapped as nullable, so an
        // explicit null in the input decodes to null instead of failing.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OktaPrimaryAuthOptionsDto$$serializer.INSTANCE)};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        String username = null;
        OktaPrimaryAuthOptionsDto options = null;
        boolean decoding = true;
        // i is the seen-fields mask: bit 1 is username, bit 2 is password and bit 4 is options.
        // For example, input carrying only username and password ends with i = 3.
        int i = 0;
        String password = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker, which ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                username = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                password = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // The options value read so far is passed in as the previous value for this
                // element.
                options = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, OktaPrimaryAuthOptionsDto$$serializer.INSTANCE, options);
                i |= 4;
            } else {
                // Any index outside 0 to 2 is an element the descriptor does not declare, so
                // decoding stops with an exception.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A missing username or password is not detected here; the constructor checks the mask.
        return new OktaPrimaryAuthDto(i, username, password, options);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        OktaPrimaryAuthDto oktaPrimaryAuthDto = (OktaPrimaryAuthDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(oktaPrimaryAuthDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, oktaPrimaryAuthDto.username);
        beginStructure.encodeStringElement(serialDescriptor, 1, oktaPrimaryAuthDto.password);
        // A null options is left out unless the encoder is configured to write default values. A
        // non-null options is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || oktaPrimaryAuthDto.options != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, OktaPrimaryAuthOptionsDto$$serializer.INSTANCE, oktaPrimaryAuthDto.options);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
