/*
 * Returns the shared serializer instance for OktaAuthNResponseDto values.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaAuthNResponseDto$Companion {
    public final KSerializer serializer() {
        return OktaAuthNResponseDto$$serializer.INSTANCE;
    }
}
