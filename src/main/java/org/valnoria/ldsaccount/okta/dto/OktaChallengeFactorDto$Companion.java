/*
 * Returns the shared OktaChallengeFactorDto serializer singleton to callers of Companion.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaChallengeFactorDto$Companion {
    public final KSerializer serializer() {
        return OktaChallengeFactorDto$$serializer.INSTANCE;
    }
}
