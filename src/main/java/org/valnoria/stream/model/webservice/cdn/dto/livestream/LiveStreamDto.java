/*
 * Holds the decoded live-stream payload: two nullable lists, events of EventsItemDto and
 * localEvents of LocalEventItemDto. The serializer reached through the companion builds it through
 * the bitmask constructor, so any element missing from the input becomes null. Equality, hashing
 * and toString cover both lists.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LiveStreamDto {
    public static final LiveStreamDto$Companion Companion = new LiveStreamDto$Companion();
    /**
     * Index order must match the serializer's element indices: 0 for events, 1 for localEvents.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(EventsItemDto.Companion.serializer()), new ArrayListSerializer(LocalEventItemDto.Companion.serializer())};
    public final List events;
    public final List localEvents;

    // seenFields is a bitmask of the elements present in the decoded input
    public LiveStreamDto(int seenFields, List events, List localEvents) {
        // Both elements are optional, so the required mask is 0 and this branch is never taken.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, LiveStreamDto$$serializer.descriptor);
            throw null;
        }
        // Bit 1 keeps events only when the key appeared; a mask of 2 alone leaves events null even
        // if a list argument was passed.
        if ((seenFields & 1) == 0) {
            this.events = null;
        } else {
            this.events = events;
        }
        if ((seenFields & 2) == 0) {
            this.localEvents = null;
        } else {
            this.localEvents = localEvents;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveStreamDto)) {
            return false;
        }
        LiveStreamDto dto = (LiveStreamDto) o;
        List events = dto.events;
        if (!Intrinsics.areEqual(this.events, events)) {
            return false;
        }
        if (!Intrinsics.areEqual(localEvents, dto.localEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List events = this.events;
        // A null list hashes as 0, so two null lists give a hash of 0.
        int result = (events == null ? 0 : events.hashCode()) * 31;
        List localEvents = this.localEvents;
        return result + (localEvents != null ? localEvents.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LiveStreamDto(events=" + events + ", localEvents=" + localEvents + ")";
    }
}
