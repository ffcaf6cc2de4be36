/*
 * Exposes the shared singleton serializer for the embedded DTO through its companion object.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaAuthNEmbeddedDto$Companion {
    public final KSerializer serializer() {
        return OktaAuthNEmbeddedDto$$serializer.INSTANCE;
    }
}
