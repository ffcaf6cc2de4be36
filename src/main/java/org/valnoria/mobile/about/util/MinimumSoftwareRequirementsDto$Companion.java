/*
 * Returns the shared generated serializer for MinimumSoftwareRequirementsDto, reached through the
 * DTO's static Companion field.
 */
package org.valnoria.mobile.about.util;

import kotlinx.serialization.KSerializer;

public final class MinimumSoftwareRequirementsDto$Companion {
   public final KSerializer serializer() {
      return MinimumSoftwareRequirementsDto$$serializer.INSTANCE;
   }
}
