/*
 * Gives callers the single OauthConfigDto$$serializer instance through OauthConfigDto.Companion.
 */
package org.valnoria.ldsaccount.okta.config;

import kotlinx.serialization.KSerializer;

public final class OauthConfigDto$Companion {
   public final KSerializer serializer() {
      return OauthConfigDto$$serializer.INSTANCE;
   }
}
