/*
 * Returns the shared serializer instance for OktaAuthNFactorProfile values.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaAuthNFactorProfile$Companion {
    public final KSerializer serializer() {
        return OktaAuthNFactorProfile$$serializer.INSTANCE;
    }
}
