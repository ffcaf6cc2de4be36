/*
 * Returns the shared OktaAuthNUserProfileDto serializer singleton to callers of Companion.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaAuthNUserProfileDto$Companion {
    public final KSerializer serializer() {
        return OktaAuthNUserProfileDto$$serializer.INSTANCE;
    }
}
