/*
 * Converts OauthConfigDto to and from a kotlinx.serialization format as a structure of seven
 * string elements keyed by snake_case names such as issuer, token_endpoint and
 * end_session_endpoint. The static block builds one shared descriptor listing the elements at
 * indices 0 to 6. deserialize, serialize and childSerializers all rely on that index order
 * matching the DTO's fields. Decoding records which indices arrived in a bitmask and passes it to
 * the DTO constructor, which fills any gaps with "". Encoding leaves out fields that still hold
 * "".
 */
package org.valnoria.ldsaccount.okta.config;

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

public final class OauthConfigDto$$serializer implements GeneratedSerializer {
   public static final OauthConfigDto$$serializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      INSTANCE = new OauthConfigDto$$serializer();
      // The element count of 7 must equal the number of addElement calls below and the number of
      // entries in childSerializers.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.valnoria.ldsaccount.okta.config.OauthConfigDto", INSTANCE, 7);
      // The true flag marks the element optional, so a missing key does not fail decoding and the
      // DTO constructor supplies "" instead.
      serialDescriptor.addElement("issuer", true);
      serialDescriptor.addElement("authorization_endpoint", true);
      serialDescriptor.addElement("userinfo_endpoint", true);
      serialDescriptor.addElement("jwks_uri", true);
      serialDescriptor.addElement("registration_endpoint", true);
      serialDescriptor.addElement("token_endpoint", true);
      serialDescriptor.addElement("end_session_endpoint", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One string serializer per element, in descriptor index order; the same instance is reused
      // for all seven.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
      structureDecoder.decodeSequentially();
      boolean decoding = true;
      // Bit i is set when element i is decoded. For example, input holding only issuer and
      // token_endpoint yields 1 | 32 = 33.
      int seen = 0;
      String issuer = null;
      String authorizationUrl = null;
      String userInfoUrl = null;
      String jwksUri = null;
      String registrationUrl = null;
      String tokenUrl = null;
      String endSessionUrl = null;

      while(decoding) {
         // -1 is the library's end-of-structure signal and ends the loop; any index outside -1 to
         // 6 reaches the default case and throws UnknownFieldException.
         int index = structureDecoder.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // If a key appears twice, the later value overwrites the earlier one and the bit
               // simply stays set.
               issuer = structureDecoder.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               authorizationUrl = structureDecoder.decodeStringElement(serialDescriptor, 1);
               seen |= 2;
               break;
            case 2:
               userInfoUrl = structureDecoder.decodeStringElement(serialDescriptor, 2);
               seen |= 4;
               break;
            case 3:
               jwksUri = structureDecoder.decodeStringElement(serialDescriptor, 3);
               seen |= 8;
               break;
            case 4:
               registrationUrl = structureDecoder.decodeStringElement(serialDescriptor, 4);
               seen |= 16;
               break;
            case 5:
               tokenUrl = structureDecoder.decodeStringElement(serialDescriptor, 5);
               seen |= 32;
               break;
            case 6:
               endSessionUrl = structureDecoder.decodeStringElement(serialDescriptor, 6);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      structureDecoder.endStructure(serialDescriptor);
      // The mask goes along with the values so the constructor can tell an absent field from one
      // that was read.
      return new OauthConfigDto(seen, issuer, authorizationUrl, userInfoUrl, jwksUri, registrationUrl, tokenUrl, endSessionUrl);
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      // A value that is not an OauthConfigDto fails this cast with ClassCastException before
      // anything is written.
      OauthConfigDto value = (OauthConfigDto) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
      // Fields still holding their "" default are skipped unless the format asks for defaults.
      if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.issuer, "")) {
         structureEncoder.encodeStringElement(serialDescriptor, 0, value.issuer);
      }

      if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.authorizationUrl, "")) {
         structureEncoder.encodeStringElement(serialDescriptor, 1, value.authorizationUrl);
      }

      if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.userInfoUrl, "")) {
         structureEncoder.encodeStringElement(serialDescriptor, 2, value.userInfoUrl);
      }

      if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.jwksUri, "")) {
         structureEncoder.encodeStringElement(serialDescriptor, 3, value.jwksUri);
      }

      if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.registrationUrl, "")) {
         structureEncoder.encodeStringElement(serialDescriptor, 4, value.registrationUrl);
      }

      if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.tokenUrl, "")) {
         structureEncoder.encodeStringElement(serialDescriptor, 5, value.tokenUrl);
      }

      if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.endSessionUrl, "")) {
         structureEncoder.encodeStringElement(serialDescriptor, 6, value.endSessionUrl);
      }

      // Closes the structure opened above; every element write must happen between the two calls.
      structureEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       // OauthConfigDto has no type parameters, so there are no serializers to supply for them.
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
