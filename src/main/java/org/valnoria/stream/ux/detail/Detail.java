/*
 * Immutable value describing one item for a detail view, extending StreamVideo with seventeen
 * fields covering identity, text, media links, origin, size, timing and expiry. The full
 * constructor requires only a non-null id. The other constructor takes a bit mask, swaps each
 * flagged argument for its default and delegates to the full one. Equality, hashing and text form
 * cover all seventeen fields in the full constructor's order, and four getters override
 * StreamVideo's accessors with the stored values.
 */
package org.valnoria.stream.ux.detail;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.user.download.StreamVideo;

public final class Detail extends StreamVideo {
    /** Where the shown item comes from: a downloaded video, an on-demand video or a live event. */
    public enum Source {
        DOWNLOAD,
        VOD,
        EVENT
    }

    public final java.lang.String description;
    public final OffsetDateTime endDateTime;
    public final OffsetDateTime expirationDateTime;
    /**
     * Boxed and nullable; the mask constructor sets it to null when bit 0x2000 is set.
     */
    public final java.lang.Long durationInSeconds;
    public final java.lang.String localBroadcastCode;
    public final java.lang.String id;
    public final java.lang.String imageRenditions;
    public final boolean isAvailableAfterReplay;
    public final boolean showExpirationMessage;
    /**
     * The class never reads this itself, but it takes part in equals and hashCode, so two values
     * that differ only here are unequal.
     */
    public final java.lang.Object refreshKey;
    public final OffsetDateTime startDateTime;
    public final OffsetDateTime streamStartDateTime;
    /**
     * A nullable Float, so byte counts above 2^24 are held only to the nearest representable
     * value.
     */
    public final java.lang.Float sizeInBytes;
    /**
     * Null when unset; equals compares it by reference, which is enough for enum constants.
     */
    public final Source source;
    public final java.lang.String title;
    public final java.lang.String url;
    public final java.lang.String youtubeId;

    // Each set bit in mask selects the default value for the matching parameter; refreshKey is always null here
    public Detail(java.lang.String id, java.lang.String title, java.lang.String imageRenditions, java.lang.String description, java.lang.String url, Source source, OffsetDateTime expirationDateTime, java.lang.Float sizeInBytes, java.lang.String youtubeId, boolean isAvailableAfterReplay, boolean showExpirationMessage, java.lang.String localBroadcastCode, java.lang.Long durationInSeconds, OffsetDateTime startDateTime, OffsetDateTime streamStartDateTime, OffsetDateTime endDateTime, int mask) {
        // Example: mask 0x201 sets bits 1 and 0x200, so id becomes "" and isAvailableAfterReplay
        // false while every other argument passes through. The empty-string default keeps id
        // non-null for the check in the full constructor, and bit 0x800 is never read.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : imageRenditions, (mask & 8) != 0 ? null : description, (mask & 0x10) != 0 ? null : url, (mask & 0x20) != 0 ? null : source, (mask & 0x40) != 0 ? null : expirationDateTime, (mask & 0x80) != 0 ? null : sizeInBytes, (mask & 0x100) != 0 ? null : youtubeId, (mask & 0x200) != 0 ? false : isAvailableAfterReplay, (mask & 0x400) != 0 ? false : showExpirationMessage, null, (mask & 0x1000) != 0 ? null : localBroadcastCode, (mask & 0x2000) != 0 ? null : durationInSeconds, (mask & 0x4000) != 0 ? null : startDateTime, (0x8000 & mask) != 0 ? null : streamStartDateTime, (mask & 0x10000) != 0 ? null : endDateTime);
    }

    /**
     * Only id is checked; a null id throws before any field is set, and every other argument may
     * be null.
     */
    public Detail(java.lang.String id, java.lang.String title, java.lang.String imageRenditions, java.lang.String description, java.lang.String url, Source source, OffsetDateTime expirationDateTime, java.lang.Float sizeInBytes, java.lang.String youtubeId, boolean isAvailableAfterReplay, boolean showExpirationMessage, java.lang.Object refreshKey, java.lang.String localBroadcastCode, java.lang.Long durationInSeconds, OffsetDateTime startDateTime, OffsetDateTime streamStartDateTime, OffsetDateTime endDateTime) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.imageRenditions = imageRenditions;
        this.description = description;
        this.url = url;
        this.source = source;
        this.expirationDateTime = expirationDateTime;
        this.sizeInBytes = sizeInBytes;
        this.youtubeId = youtubeId;
        this.isAvailableAfterReplay = isAvailableAfterReplay;
        this.showExpirationMessage = showExpirationMessage;
        this.refreshKey = refreshKey;
        this.localBroadcastCode = localBroadcastCode;
        this.durationInSeconds = durationInSeconds;
        this.startDateTime = startDateTime;
        this.streamStartDateTime = streamStartDateTime;
        this.endDateTime = endDateTime;
    }

    /**
     * Returns the stored value unchanged, which may be null.
     */
    @Override
    public final java.lang.Long getDurationInSeconds() {
        return this.durationInSeconds;
    }

    @Override
    public final OffsetDateTime getEndDateTime() {
        return this.endDateTime;
    }

    @Override
    public final OffsetDateTime getStartDateTime() {
        return this.startDateTime;
    }

    @Override
    public final OffsetDateTime getStreamStartDateTime() {
        return this.streamStartDateTime;
    }

    /**
     * Compares all seventeen fields in constructor order and returns false at the first
     * difference; Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Detail)) {
            return false;
        }
        Detail other = (Detail) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageRenditions, other.imageRenditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough here and also handles
        // null.
        if (this.source != other.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDateTime, other.expirationDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeInBytes, other.sizeInBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeId, other.youtubeId)) {
            return false;
        }
        if (this.isAvailableAfterReplay != other.isAvailableAfterReplay) {
            return false;
        }
        if (this.showExpirationMessage != other.showExpirationMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshKey, other.refreshKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localBroadcastCode, other.localBroadcastCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationInSeconds, other.durationInSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDateTime, other.startDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamStartDateTime, other.streamStartDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDateTime, other.endDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id needs no null guard because the constructor rejects null; each nullable field adds 0
        // when null, and booleans add 1 or 0. Example: id "a" with every other field null or false
        // gives 97 multiplied by 31 sixteen times, wrapping in int arithmetic.
        int result = this.id.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.imageRenditions == null ? 0 : this.imageRenditions.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        // Enum hashCode is identity-based, so the hash of a Detail with a non-null source can
        // differ between process runs.
        result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
        result = result * 31 + (this.expirationDateTime == null ? 0 : this.expirationDateTime.hashCode());
        result = result * 31 + (this.sizeInBytes == null ? 0 : this.sizeInBytes.hashCode());
        result = result * 31 + (this.youtubeId == null ? 0 : this.youtubeId.hashCode());
        result = result * 31 + (this.isAvailableAfterReplay ? 1 : 0);
        result = result * 31 + (this.showExpirationMessage ? 1 : 0);
        result = result * 31 + (this.refreshKey == null ? 0 : this.refreshKey.hashCode());
        result = result * 31 + (this.localBroadcastCode == null ? 0 : this.localBroadcastCode.hashCode());
        result = result * 31 + (this.durationInSeconds == null ? 0 : this.durationInSeconds.hashCode());
        result = result * 31 + (this.startDateTime == null ? 0 : this.startDateTime.hashCode());
        result = result * 31 + (this.streamStartDateTime == null ? 0 : this.streamStartDateTime.hashCode());
        return result * 31 + (this.endDateTime == null ? 0 : this.endDateTime.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field, including refreshKey, in constructor order; nulls print as "null".
        return "Detail(id=" + this.id + ", title=" + this.title + ", imageRenditions=" + this.imageRenditions + ", description=" + this.description + ", url=" + this.url + ", source=" + this.source + ", expirationDateTime=" + this.expirationDateTime + ", sizeInBytes=" + this.sizeInBytes + ", youtubeId=" + this.youtubeId + ", isAvailableAfterReplay=" + this.isAvailableAfterReplay + ", showExpirationMessage=" + this.showExpirationMessage + ", refreshKey=" + this.refreshKey + ", localBroadcastCode=" + this.localBroadcastCode + ", durationInSeconds=" + this.durationInSeconds + ", startDateTime=" + this.startDateTime + ", streamStartDateTime=" + this.streamStartDateTime + ", endDateTime=" + this.endDateTime + ')';
    }
}
