/*
 * Immutable DTO of minimum requirements: a minimum SDK, a minimum version code and whether an
 * update is required, with value equality, hashing and toString. Its one constructor is the mask
 * constructor the serializer calls, which fills in a default for any element not seen.
 */
package org.valnoria.mobile.about.util;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MinimumSoftwareRequirementsDto {
   public static final MinimumSoftwareRequirementsDto$Companion Companion = new MinimumSoftwareRequirementsDto$Companion();
   public final int minSdk;
   public final int minVersionCode;
   public final boolean updateRequired;

   /**
    * seenFields uses bit value 1 for minSdk, 2 for minVersionCode and 4 for updateRequired; a
    * clear bit replaces the passed argument with 0, 0 or true respectively.
    */
   public MinimumSoftwareRequirementsDto(int seenFields, int minSdk, int minVersionCode, boolean updateRequired) {
      // The required mask is 0, matching the three elements declared optional in the descriptor.
      if ((seenFields & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 0, MinimumSoftwareRequirementsDto$$serializer.descriptor);
         throw null;
      } else {
         if ((seenFields & 1) == 0) {
            minSdk = 0;
         }

         this.minSdk = minSdk;
         if ((seenFields & 2) == 0) {
            minVersionCode = 0;
         }

         this.minVersionCode = minVersionCode;
         if ((seenFields & 4) == 0) {
            updateRequired = true;
         }

         this.updateRequired = updateRequired;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MinimumSoftwareRequirementsDto)) {
         return false;
      } else {
         MinimumSoftwareRequirementsDto dto = (MinimumSoftwareRequirementsDto)other;
         if (this.minSdk != dto.minSdk) {
            return false;
         } else if (this.minVersionCode != dto.minVersionCode) {
            return false;
         } else {
            return this.updateRequired == dto.updateRequired;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (minSdk * 31 + minVersionCode) * 31 plus 1 when updateRequired is true, else
      // 0; for example 21, 0, true gives 651 * 31 + 1 = 20182.
      int result = (Integer.hashCode(this.minSdk) * 31 + Integer.hashCode(this.minVersionCode)) * 31;
      int updateRequiredHash = this.updateRequired ? 1 : 0;
      return result + updateRequiredHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MinimumSoftwareRequirementsDto(minSdk=");
      builder.append(this.minSdk);
      builder.append(", minVersionCode=");
      builder.append(this.minVersionCode);
      builder.append(", updateRequired=");
      builder.append(this.updateRequired);
      builder.append(")");
      return builder.toString();
   }
}
