/*
 * Hands callers the shared CollectionMetaData serializer instance.
 */
package org.valnoria.stream.model.db.main.vod;

import kotlinx.serialization.KSerializer;

public final class CollectionMetaData$Companion {
    public final KSerializer serializer() {
        return CollectionMetaData$$serializer.INSTANCE;
    }
}
