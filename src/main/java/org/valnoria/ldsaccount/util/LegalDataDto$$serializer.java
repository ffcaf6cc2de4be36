/*
 * Converts LegalDataDto to and from any kotlinx.serialization format using one shared serializer
 * and a descriptor with two optional string elements: terms at index 0 and privacy at index 1.
 * Decoding reads elements in whatever order the decoder reports them and records each one that
 * arrives as a bit in a mask. It then passes the mask to the LegalDataDto constructor, which fills
 * any missing field with an empty string. Encoding writes each field except when it equals the
 * empty-string default and the format does not ask for defaults.
 */
package org.valnoria.ldsaccount.util;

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

public final class LegalDataDto$$serializer implements GeneratedSerializer {

   public static final LegalDataDto$$serializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;


   static {
      LegalDataDto$$serializer serializer = new LegalDataDto$$serializer();
      INSTANCE = serializer;
      // The element count of 2 and the order of the addElement calls fix the indices that
      // deserialize and serialize rely on. The true flag marks each element optional, so input
      // lacking it still decodes.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.util.LegalDataDto", serializer, 2);
      serialDescriptor.addElement("terms", true);
      serialDescriptor.addElement("privacy", true);
      descriptor = serialDescriptor;
   }

   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One string serializer per element, in the same order as the descriptor's elements.
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      compositeDecoder.decodeSequentially();
      String privacy = null;
      boolean reading = true;
      int mask = 0;
      String terms = null;

      // Loops until decodeElementIndex returns -1, which ends the structure. Any index other than
      // 0 or 1 throws UnknownFieldException. Example: input holding only privacy leaves mask at 2,
      // so the constructor sets terms to "".
      while (reading) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               privacy = compositeDecoder.decodeStringElement(serialDescriptor, 1);
               mask |= 2;
            } else {
               terms = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new LegalDataDto(mask, terms, privacy);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, Object value) {
      LegalDataDto dto = (LegalDataDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
      boolean encodeTerms = false;
      // Leaves terms out when it is "" and the encoder does not request defaults. Decoding
      // restores the "" through the mask, so the round trip still gives an equal value.
      if(encodeDefaults || !Intrinsics.areEqual(dto.terms, "")) {
         encodeTerms = true;
      }

      if(encodeTerms) {
         compositeEncoder.encodeStringElement(serialDescriptor, 0, dto.terms);
      }

      if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(dto.privacy, "")) {
         compositeEncoder.encodeStringElement(serialDescriptor, 1, dto.privacy);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
