/*
 * Lets callers reach the shared OktaVerifyErrorCauseDto serializer through
 * OktaVerifyErrorCauseDto.Companion.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaVerifyErrorCauseDto$Companion {
    public final KSerializer serializer() {
        return OktaVerifyErrorCauseDto$$serializer.INSTANCE;
    }
}
