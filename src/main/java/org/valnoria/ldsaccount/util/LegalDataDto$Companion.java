/*
 * Returns the single shared LegalDataDto serializer, so every caller gets the same descriptor.
 */
package org.valnoria.ldsaccount.util;

import kotlinx.serialization.KSerializer;

public final class LegalDataDto$Companion {

   public LegalDataDto$Companion() {}

   public final KSerializer serializer() {
      return LegalDataDto$$serializer.INSTANCE;
   }
}
