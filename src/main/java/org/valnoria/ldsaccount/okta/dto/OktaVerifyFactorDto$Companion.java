/*
 * Gives callers the one shared serializer instance for the factor DTO.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaVerifyFactorDto$Companion {
    public final KSerializer serializer() {
        return OktaVerifyFactorDto$$serializer.INSTANCE;
    }
}
