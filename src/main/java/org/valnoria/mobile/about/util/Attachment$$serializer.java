/*
 * kotlinx.serialization serializer for Attachment, kept as the single INSTANCE that Attachment's
 * Companion returns. The static descriptor lists two string elements, name at index 0 and value at
 * index 1, both marked non-optional, and childSerializers gives their serializers in that order.
 * serialize writes both elements in index order. deserialize reads elements in whatever order the
 * decoder reports them, records which were seen in a bit mask and hands it to Attachment's mask
 * constructor, which rejects a missing one.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Attachment$$serializer implements GeneratedSerializer {
   public static final Attachment$$serializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      Attachment$$serializer serializer = new Attachment$$serializer();
      INSTANCE = serializer;
      // The 2 is the element count; the addElement calls below must match it, and their order
      // fixes each element's index.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.mobile.about.util.Attachment", serializer, 2);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("value", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One entry per element, in descriptor index order.
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      compositeDecoder.decodeSequentially();
      boolean decoding = true;
      String name = null;
      String value = null;
      // Bit value 1 marks name and 2 marks value, so 3 means both were seen.
      int seenFields = 0;

      while (decoding) {
         // -1 signals the end of the structure and stops the loop; any index other than 0 or 1
         // throws UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
               seenFields |= 2;
            } else {
               name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            decoding = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // For example, input holding only name leaves seenFields at 1, and the constructor then
      // throws a missing-field exception.
      return new Attachment(seenFields, name, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Attachment attachment = (Attachment)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(attachment, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeStringElement(serialDescriptor, 0, attachment.name);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, attachment.value);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
