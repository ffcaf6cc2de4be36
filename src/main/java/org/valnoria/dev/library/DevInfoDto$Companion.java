/*
 * Gives callers the shared DevInfoDto serializer instance through the companion.
 */
package org.valnoria.dev.library;

import kotlinx.serialization.KSerializer;

public final class DevInfoDto$Companion {
    public final KSerializer serializer() {
        return DevInfoDto$$serializer.INSTANCE;
    }
}
