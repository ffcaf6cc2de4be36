/*
 * Holds the nullable last-update string decoded from a live-stream response, with value equality
 * and hashing on that one field. The generated serializer builds it through the bitmask
 * constructor, which requires the key to be present but accepts a null value.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

import unnamed.Outlines;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LiveStreamLastUpdateTimeStampDto {
    public static final LiveStreamLastUpdateTimeStampDto$Companion Companion = new LiveStreamLastUpdateTimeStampDto$Companion();
    public final String lastUpdate;

    // seenFields is a bitmask of the elements present in the decoded input; "last-update" is required
    public LiveStreamLastUpdateTimeStampDto(int seenFields, String lastUpdate) {
        // A mask of 0 gives 1 != 0, and throwMissingFieldException reports the absent element; a
        // mask of 1 continues and stores lastUpdate, null included.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, LiveStreamLastUpdateTimeStampDto$$serializer.descriptor);
            throw null;
        }
        this.lastUpdate = lastUpdate;
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("LiveStreamLastUpdateTimeStampDto(lastUpdate="), lastUpdate, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveStreamLastUpdateTimeStampDto)) {
            return false;
        }
        LiveStreamLastUpdateTimeStampDto dto = (LiveStreamLastUpdateTimeStampDto) o;
        if (!Intrinsics.areEqual(lastUpdate, dto.lastUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String lastUpdate = this.lastUpdate;
        // A null lastUpdate hashes to 0, which matches equals treating two nulls as equal.
        return lastUpdate == null ? 0 : lastUpdate.hashCode();
    }
}
