/*
 * Returns the one shared serializer for TokenResponseDto on request.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class TokenResponseDtoCompanion {
    public final KSerializer serializer() {
        return TokenResponseDtoSerializer.INSTANCE;
    }
}
