/*
 * kotlinx.serialization serializer for MinimumSoftwareRequirementsDto, kept as the single INSTANCE
 * returned by the DTO's Companion. The descriptor declares three optional elements: minSdk and
 * minVersionCode as ints at indices 0 and 1, and updateRequired as a boolean at index 2.
 * deserialize collects whichever elements arrive into a bit mask and lets the DTO's mask
 * constructor supply defaults for the rest. serialize skips elements equal to those defaults
 * unless the encoder asks for defaults.
 */
package org.valnoria.mobile.about.util;

import unnamed.ActualKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MinimumSoftwareRequirementsDto$$serializer implements GeneratedSerializer {
   public static final MinimumSoftwareRequirementsDto$$serializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      MinimumSoftwareRequirementsDto$$serializer serializer = new MinimumSoftwareRequirementsDto$$serializer();
      INSTANCE = serializer;
      // Element count 3 must match the addElement calls; the true flag marks each element
      // optional, so leaving it out of the input is not an error.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.mobile.about.util.MinimumSoftwareRequirementsDto", serializer, 3);
      serialDescriptor.addElement("minSdk", true);
      serialDescriptor.addElement("minVersionCode", true);
      serialDescriptor.addElement("updateRequired", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Order matches the descriptor indices: two ints, then a boolean.
      return new KSerializer[]{intSerializer, intSerializer, BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      compositeDecoder.decodeSequentially();
      boolean decoding = true;
      int minSdk = 0;
      int minVersionCode = 0;
      boolean updateRequired = false;
      // Bit values 1, 2 and 4 mark minSdk, minVersionCode and updateRequired as seen.
      int seenFields = 0;

      while (decoding) {
         // -1 ends the loop; any index above 2 throws UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  updateRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                  seenFields |= 4;
               } else {
                  minVersionCode = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               minSdk = compositeDecoder.decodeIntElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            decoding = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // For example, input holding only minSdk=21 leaves seenFields at 1, so the constructor keeps
      // 21 and defaults minVersionCode to 0 and updateRequired to true.
      return new MinimumSoftwareRequirementsDto(seenFields, minSdk, minVersionCode, updateRequired);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MinimumSoftwareRequirementsDto dto = (MinimumSoftwareRequirementsDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // default values are only written when the format asks for them
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || dto.minSdk != 0) {
         compositeEncoder.encodeIntElement(serialDescriptor, 0, dto.minSdk);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || dto.minVersionCode != 0) {
         compositeEncoder.encodeIntElement(serialDescriptor, 1, dto.minVersionCode);
      }

      // updateRequired defaults to true, so it is written when false; a DTO of 0, 0, true under an
      // encoder that omits defaults produces an empty structure.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !dto.updateRequired) {
         compositeEncoder.encodeBooleanElement(serialDescriptor, 2, dto.updateRequired);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
