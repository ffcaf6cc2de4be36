/*
 * Serializable pair of strings, name and value, with value equality and a readable toString. It is
 * built either directly, where name must be non-null, or by the generated serializer through the
 * mask constructor.
 */
package org.valnoria.mobile.about.util;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Attachment {
   public static final Attachment$Companion Companion = new Attachment$Companion();
   public final String name;
   public final String value;

   /**
    * Used by the generated serializer: seenFields has bit value 1 for name and 2 for value, and
    * any mask short of 3 throws a missing-field exception that names the absent elements.
    */
   public Attachment(int seenFields, String name, String value) {
      // both fields are required
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Attachment$$serializer.descriptor);
         throw null;
      } else {
         this.name = name;
         this.value = value;
      }
   }

   /**
    * Only name is null-checked here; value may be null.
    */
   public Attachment(String name, String value) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Attachment)) {
         return false;
      } else {
         Attachment attachment = (Attachment)other;
         if (!Intrinsics.areEqual(this.name, attachment.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, attachment.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      // Combines the hashes as name hash * 31 plus the value hash, using 0 for a null value, so
      // attachments that are equal under equals hash alike.
      return nameHash * 31 + (this.value == null ? 0 : this.value.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Attachment(name=");
      builder.append(this.name);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
