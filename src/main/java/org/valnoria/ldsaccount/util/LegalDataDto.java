/*
 * Holds the terms and privacy strings as an immutable value with value-based equality, using ""
 * for either one when it is absent. The no-argument constructor gives the all-empty value, and the
 * mask constructor is the one the serializer calls after decoding.
 */
package org.valnoria.ldsaccount.util;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LegalDataDto {

   public static final LegalDataDto$Companion Companion = new LegalDataDto$Companion();
   public final String terms;
   public final String privacy;

   public LegalDataDto() {
      terms = "";
      privacy = "";
   }

   // Used by the generated serializer; each bit of the mask marks a field that was read
   public LegalDataDto(int mask, String terms, String privacy) {
      if ((mask & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(mask, 0, LegalDataDto$$serializer.descriptor);
         throw null;
      }
      // Bit value 1 means terms was decoded. Without it the field takes the same "" as the
      // no-argument constructor, so decoding an empty structure gives a value equal to new
      // LegalDataDto().
      if ((mask & 1) == 0) {
         this.terms = "";
      } else {
         this.terms = terms;
      }
      if ((mask & 2) == 0) {
         this.privacy = "";
      } else {
         this.privacy = privacy;
      }
   }

   public final String toString() {
      return "LegalDataDto(terms=" + this.terms + ", privacy=" + this.privacy + ")";
   }

   public final int hashCode() {
      // The result is 31 times the terms hash plus the privacy hash, with int overflow wrapping.
      // It uses the same two fields that equals compares, so equal values hash alike.
      int termsHash = this.terms.hashCode() * 31;
      int privacyHash = this.privacy.hashCode();
      return termsHash + privacyHash;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LegalDataDto)) {
         return false;
      } else {
         LegalDataDto dto = (LegalDataDto)other;
         if(!Intrinsics.areEqual(this.terms, dto.terms)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.privacy, dto.privacy);
         }
      }
   }
}
