/*
 * Hands out the shared VideoDto$$serializer instance through VideoDto.Companion.
 */
package org.valnoria.stream.model.webservice.cdn.dto.vod;

import kotlinx.serialization.KSerializer;

public final class VideoDto$Companion {
    public final KSerializer serializer() {
        return VideoDto$$serializer.INSTANCE;
    }
}
