/*
 * Immutable DTO for an expiry timestamp, a dev-mode flag and an HTTP log level. It is built by the
 * generated serializer, which passes a bit mask of the fields it read.
 */
package org.valnoria.dev.library;

import java.util.ArrayList;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DevInfoDto {
    public static final DevInfoDto$Companion Companion = new DevInfoDto$Companion();
    public final boolean devModeEnabled;
    public final long expireTs;
    public final HttpLogLevel httpLogLevel;

    static {
        HttpLogLevel[] values = HttpLogLevel.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (HttpLogLevel httpLogLevel : values) {
            arrayList.add(httpLogLevel.name());
        }
    }

    public DevInfoDto(int seenMask, long expireTs, boolean devModeEnabled, HttpLogLevel httpLogLevel) {
        // Mask 3 covers bit 1 for expireTs and bit 2 for devModeEnabled, which are both required.
        // A mask of 5 lacks bit 2 and throws a missing-field exception.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DevInfoDto$$serializer.descriptor);
            // The call above always throws, so this statement is never reached.
            throw null;
        }
        this.expireTs = expireTs;
        this.devModeEnabled = devModeEnabled;
        // With bit 4 clear, httpLogLevel was absent, so NONE is stored in place of the
        // placeholder.
        if ((seenMask & 4) == 0) {
            this.httpLogLevel = HttpLogLevel.NONE;
        } else {
            this.httpLogLevel = httpLogLevel;
        }
    }
}
