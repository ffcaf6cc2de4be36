/*
 * Gives access to the singleton LiveStreamLastUpdateTimeStampDto serializer through
 * LiveStreamLastUpdateTimeStampDto.Companion.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

import kotlinx.serialization.KSerializer;

public final class LiveStreamLastUpdateTimeStampDto$Companion {
    public final KSerializer serializer() {
        return LiveStreamLastUpdateTimeStampDto$$serializer.INSTANCE;
    }
}
