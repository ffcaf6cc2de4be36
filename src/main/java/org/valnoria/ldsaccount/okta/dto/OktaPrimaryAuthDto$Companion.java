/*
 * Lets callers reach the shared OktaPrimaryAuthDto serializer through
 * OktaPrimaryAuthDto.Companion.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaPrimaryAuthDto$Companion {
    public final KSerializer serializer() {
        return OktaPrimaryAuthDto$$serializer.INSTANCE;
    }
}
