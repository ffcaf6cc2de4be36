/*
 * Gives callers the one shared serializer instance for the error DTO.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaVerifyErrorDto$Companion {
    public final KSerializer serializer() {
        return OktaVerifyErrorDto$$serializer.INSTANCE;
    }
}
