/*
 * Exposes the singleton LiveStreamDto serializer through LiveStreamDto.Companion for callers that
 * need a KSerializer.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

import kotlinx.serialization.KSerializer;

public final class LiveStreamDto$Companion {
    public final KSerializer serializer() {
        return LiveStreamDto$$serializer.INSTANCE;
    }
}
