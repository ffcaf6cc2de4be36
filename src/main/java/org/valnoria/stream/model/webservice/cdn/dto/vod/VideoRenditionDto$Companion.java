/*
 * Hands out the shared VideoRenditionDto$$serializer instance through VideoRenditionDto.Companion.
 */
package org.valnoria.stream.model.webservice.cdn.dto.vod;

import kotlinx.serialization.KSerializer;

public final class VideoRenditionDto$Companion {
    public final KSerializer serializer() {
        return VideoRenditionDto$$serializer.INSTANCE;
    }
}
