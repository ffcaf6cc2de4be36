/*
 * Lets callers reach the shared OktaPrimaryAuthOptionsDto serializer through
 * OktaPrimaryAuthOptionsDto.Companion.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaPrimaryAuthOptionsDto$Companion {
    public final KSerializer serializer() {
        return OktaPrimaryAuthOptionsDto$$serializer.INSTANCE;
    }
}
