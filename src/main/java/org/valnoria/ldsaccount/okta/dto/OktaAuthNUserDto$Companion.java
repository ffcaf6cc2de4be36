/*
 * Returns the shared OktaAuthNUserDto serializer singleton to callers of Companion.
 */
package org.valnoria.ldsaccount.okta.dto;

import kotlinx.serialization.KSerializer;

public final class OktaAuthNUserDto$Companion {
    public final KSerializer serializer() {
        return OktaAuthNUserDto$$serializer.INSTANCE;
    }
}
