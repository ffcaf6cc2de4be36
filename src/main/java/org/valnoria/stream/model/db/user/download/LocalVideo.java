/*
 * Immutable record of one video's metadata: id, description, image renditions, title, size, URI,
 * three timestamps and a duration. It extends StreamVideo and serves the timing values through the
 * overridden getters, while the other fields are read directly. equals, hashCode and toString all
 * cover the same ten fields, and every field except id may be null.
 */
package org.valnoria.stream.model.db.user.download;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LocalVideo extends StreamVideo {

    public final String id;
    public final String description;
    public final String imageRenditions;
    public final String title;
    /**
     * Float holds whole numbers exactly only up to 16,777,216, so larger byte counts are rounded
     * to the nearest representable value, and two sizes that round alike compare equal.
     */
    public final Float sizeInBytes;
    public final String uri;
    public final OffsetDateTime streamStartDateTime;
    public final OffsetDateTime startDateTime;
    public final OffsetDateTime endDateTime;
    public final Long durationInSeconds;

    /**
     * Sets id and uri to empty strings and leaves every other field null, so all instances built
     * this way are equal and share one hash code.
     */
    public LocalVideo() {
        this("", null, null, null, null, "", null, null, null, null);
    }

    public LocalVideo(String id,
                      String description,
                      String imageRenditions,
                      String title,
                      Float sizeInBytes,
                      String uri,
                      OffsetDateTime streamStartDateTime,
                      OffsetDateTime startDateTime,
                      OffsetDateTime endDateTime,
                      Long durationInSeconds) {
        // A null id is rejected with an exception, and hashCode relies on this by calling
        // id.hashCode() without a null check. Every other parameter, uri included, may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.description = description;
        this.imageRenditions = imageRenditions;
        this.title = title;
        this.sizeInBytes = sizeInBytes;
        this.uri = uri;
        this.streamStartDateTime = streamStartDateTime;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.durationInSeconds = durationInSeconds;
    }

    /**
     * The four accessors override StreamVideo's and return the stored values unchanged, null
     * included.
     */
    @Override
    public final Long getDurationInSeconds() {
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

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. OffsetDateTime
        // equality needs the same local time and the same offset, so one instant written with
        // +00:00 and with +01:00 counts as unequal here.
        if (this == other) return true;
        if (!(other instanceof LocalVideo)) return false;
        LocalVideo localVideo = (LocalVideo) other;
        if (!Intrinsics.areEqual(this.id, localVideo.id)) return false;
        if (!Intrinsics.areEqual(this.description, localVideo.description)) return false;
        if (!Intrinsics.areEqual(this.imageRenditions, localVideo.imageRenditions)) return false;
        if (!Intrinsics.areEqual(this.title, localVideo.title)) return false;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.sizeInBytes, localVideo.sizeInBytes)) return false;
        if (!Intrinsics.areEqual(this.uri, localVideo.uri)) return false;
        if (!Intrinsics.areEqual(this.streamStartDateTime, localVideo.streamStartDateTime)) return false;
        if (!Intrinsics.areEqual(this.startDateTime, localVideo.startDateTime)) return false;
        if (!Intrinsics.areEqual(this.endDateTime, localVideo.endDateTime)) return false;
        return Intrinsics.areEqual(this.durationInSeconds, localVideo.durationInSeconds);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them, and each null field
        // adds 0. For example, id "a" (hash 97) with every other field null gives 97 times 31 to
        // the ninth power, wrapped to int.
        int result = ((((((((this.id.hashCode() * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.imageRenditions == null ? 0 : this.imageRenditions.hashCode())) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.sizeInBytes == null ? 0 : this.sizeInBytes.hashCode())) * 31 + (this.uri == null ? 0 : this.uri.hashCode())) * 31 + (this.streamStartDateTime == null ? 0 : this.streamStartDateTime.hashCode())) * 31 + (this.startDateTime == null ? 0 : this.startDateTime.hashCode())) * 31 + (this.endDateTime == null ? 0 : this.endDateTime.hashCode())) * 31 + (this.durationInSeconds == null ? 0 : this.durationInSeconds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in constructor-parameter order, with null values shown as "null".
        return "LocalVideo(id=" + this.id + ", description=" + this.description + ", imageRenditions=" + this.imageRenditions + ", title=" + this.title + ", sizeInBytes=" + this.sizeInBytes + ", uri=" + this.uri + ", streamStartDateTime=" + this.streamStartDateTime + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", durationInSeconds=" + this.durationInSeconds + ")";
    }
}
