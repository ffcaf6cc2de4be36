/*
 * Models one broadcast event with its media references, scheduling times and playback flags, all
 * held in final fields set once by the constructors. The defaults constructor lets a caller mark
 * any argument as absent with a bit mask, and the no-argument constructor uses it to build an
 * event with every field defaulted. Timing helpers compare the stored stream start, start and end
 * times with the current clock at whole-second precision. They return either a positive
 * millisecond count or null, or a signed seconds offset for push notifications. Equality, hashing
 * and the text form all cover every field, and four overridden accessors expose the timing fields
 * through the StreamVideo parent.
 */
package org.valnoria.stream.model.db.main.stream.event;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.user.download.StreamVideo;

public final class Event extends StreamVideo {
    public final String lang;
    public final String localBroadcastCode;
    /**
     * The only field the primary constructor rejects as null; hashCode relies on that to call
     * id.hashCode() without a null check.
     */
    public final String id;
    public final String title;
    public final String imageRenditions;
    public final String imageAltText;
    public final String videoRenditions;
    /**
     * Boxed so a missing duration can be stored as null.
     */
    public final Long durationInSeconds;
    public final String description;
    public final String youtubeId;
    public final String url;
    public final OffsetDateTime expirationDateTime;
    public final boolean dvr;
    public final boolean willBeVod;
    /**
     * The start-countdown helper reads this field, the push-notification helper reads
     * startDateTime, and the end-countdown helper reads endDateTime.
     */
    public final OffsetDateTime streamStartDateTime;
    public final OffsetDateTime startDateTime;
    public final OffsetDateTime endDateTime;

    /**
     * Assigns every argument unchanged; if id is null, Intrinsics.checkNotNullParameter throws
     * before any field is set.
     */
    public Event(String id, String title, String imageRenditions, String imageAltText, String videoRenditions, String description, String youtubeId, String url, OffsetDateTime expirationDateTime, boolean dvr, boolean willBeVod, String lang, String localBroadcastCode, Long durationInSeconds, OffsetDateTime streamStartDateTime, OffsetDateTime startDateTime, OffsetDateTime endDateTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.imageRenditions = imageRenditions;
        this.imageAltText = imageAltText;
        this.videoRenditions = videoRenditions;
        this.durationInSeconds = durationInSeconds;
        this.description = description;
        this.youtubeId = youtubeId;
        this.url = url;
        this.expirationDateTime = expirationDateTime;
        this.dvr = dvr;
        this.willBeVod = willBeVod;
        this.lang = lang;
        this.localBroadcastCode = localBroadcastCode;
        this.streamStartDateTime = streamStartDateTime;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value;
    // imageAltText and videoRenditions are always null here.
    public Event(String id, String title, String imageRenditions, String description, String youtubeId, String url, OffsetDateTime expirationDateTime, boolean dvr, boolean willBeVod, String lang, String localBroadcastCode, Long durationInSeconds, OffsetDateTime streamStartDateTime, OffsetDateTime startDateTime, OffsetDateTime endDateTime, int defaultsMask) {
        // Bit n of the mask matches the nth parameter of the primary constructor, counting from
        // zero, so bits 0x8 and 0x10 are never tested. For example, mask 0x202 gives a null title
        // and dvr false and keeps every other argument as passed.
        this((defaultsMask & 1) != 0 ? "" : id, (defaultsMask & 2) != 0 ? null : title, (defaultsMask & 4) != 0 ? null : imageRenditions, null, null,
                (defaultsMask & 0x20) != 0 ? null : description, (defaultsMask & 0x40) != 0 ? null : youtubeId, (defaultsMask & 0x80) != 0 ? null : url,
                (defaultsMask & 0x100) != 0 ? null : expirationDateTime, (defaultsMask & 0x200) != 0 ? false : dvr, (defaultsMask & 0x400) != 0 ? false : willBeVod,
                (defaultsMask & 0x800) != 0 ? null : lang, (defaultsMask & 0x1000) != 0 ? null : localBroadcastCode, (defaultsMask & 0x2000) != 0 ? null : durationInSeconds,
                (defaultsMask & 0x4000) != 0 ? null : streamStartDateTime, (defaultsMask & 0x8000) != 0 ? null : startDateTime, (defaultsMask & 0x10000) != 0 ? null : endDateTime);
    }

    public Event() {
        // 131071 is 0x1FFFF, every bit from 0 to 16, so each argument is defaulted. id becomes an
        // empty string, which passes the non-null check, both flags become false and all other
        // fields become null.
        this(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 131071);
    }

    /**
     * A local broadcast is one that carries a broadcast code.
     */
    public final boolean isLocalBroadcast() {
        // Both a null code and an empty code count as not local.
        return this.localBroadcastCode != null && !this.localBroadcastCode.isEmpty();
    }

    /**
     * Counts down to endDateTime in milliseconds; both times are cut to whole seconds before
     * subtracting, so a returned value is always a multiple of 1000.
     */
    public final Long getMillisecondsUntilEventEnds() {
        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime endDateTime = this.endDateTime;
        // A missing end time falls back to epoch second 0, which is in the past, so the method
        // returns null in that case.
        long endEpochSecond = endDateTime != null ? endDateTime.toEpochSecond() : 0L;
        long nowEpochSecond = now.toEpochSecond();
        long millis = (endEpochSecond - nowEpochSecond) * 1000;
        // Only a strictly future end is reported: an end 90 seconds ahead gives 90000, while an
        // end at or before now gives null rather than zero or a negative value.
        if (millis > 0) {
            return millis;
        }
        return null;
    }

    /**
     * Same countdown as the end helper, but measured to streamStartDateTime, not startDateTime; a
     * null stream start also yields null.
     */
    public final Long getMillisecondsUntilEventStarts() {
        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime streamStartDateTime = this.streamStartDateTime;
        long startEpochSecond = streamStartDateTime != null ? streamStartDateTime.toEpochSecond() : 0L;
        long nowEpochSecond = now.toEpochSecond();
        long millis = (startEpochSecond - nowEpochSecond) * 1000;
        if (millis > 0) {
            return millis;
        }
        return null;
    }

    /**
     * Returns the delay in seconds until a notification slot five minutes before startDateTime;
     * unlike the countdown helpers it never returns null and can be negative.
     */
    public final long getSecondsToSchedulePushNotification() {
        long seconds;
        OffsetDateTime startDateTime = this.startDateTime;
        // A start 600 seconds from now gives 600 - 300 = 300, and a start 120 seconds away gives
        // -180.
        if (startDateTime != null) {
            // five minutes ahead of the start
            seconds = startDateTime.toEpochSecond() - OffsetDateTime.now().toEpochSecond() - 300;
        } else {
            // With no start time the delay is 0, the same value a start exactly 300 seconds away
            // would give.
            seconds = 0;
        }
        return seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }
        Event event = (Event) other;
        if (!Intrinsics.areEqual(this.id, event.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, event.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageRenditions, event.imageRenditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAltText, event.imageAltText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoRenditions, event.videoRenditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, event.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeId, event.youtubeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, event.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDateTime, event.expirationDateTime)) {
            return false;
        }
        if (this.dvr != event.dvr || this.willBeVod != event.willBeVod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, event.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localBroadcastCode, event.localBroadcastCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationInSeconds, event.durationInSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamStartDateTime, event.streamStartDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDateTime, event.startDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDateTime, event.endDateTime)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, counting nulls as 0 and
     * each flag as 1 or 0, so equal events hash alike; int overflow simply wraps.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String imageRenditions = this.imageRenditions;
        result = (result + (imageRenditions == null ? 0 : imageRenditions.hashCode())) * 31;
        String imageAltText = this.imageAltText;
        result = (result + (imageAltText == null ? 0 : imageAltText.hashCode())) * 31;
        String videoRenditions = this.videoRenditions;
        result = (result + (videoRenditions == null ? 0 : videoRenditions.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String youtubeId = this.youtubeId;
        result = (result + (youtubeId == null ? 0 : youtubeId.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        OffsetDateTime expirationDateTime = this.expirationDateTime;
        result = (result + (expirationDateTime == null ? 0 : expirationDateTime.hashCode())) * 31;
        result = (result + (this.dvr ? 1 : 0)) * 31;
        result = (result + (this.willBeVod ? 1 : 0)) * 31;
        String lang = this.lang;
        result = (result + (lang == null ? 0 : lang.hashCode())) * 31;
        String localBroadcastCode = this.localBroadcastCode;
        result = (result + (localBroadcastCode == null ? 0 : localBroadcastCode.hashCode())) * 31;
        Long durationInSeconds = this.durationInSeconds;
        result = (result + (durationInSeconds == null ? 0 : durationInSeconds.hashCode())) * 31;
        OffsetDateTime streamStartDateTime = this.streamStartDateTime;
        result = (result + (streamStartDateTime == null ? 0 : streamStartDateTime.hashCode())) * 31;
        OffsetDateTime startDateTime = this.startDateTime;
        result = (result + (startDateTime == null ? 0 : startDateTime.hashCode())) * 31;
        OffsetDateTime endDateTime = this.endDateTime;
        return result + (endDateTime == null ? 0 : endDateTime.hashCode());
    }

    /**
     * Lists every field as name=value pairs in primary-constructor order, printing absent values
     * as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageRenditions=");
        sb.append(this.imageRenditions);
        sb.append(", imageAltText=");
        sb.append(this.imageAltText);
        sb.append(", videoRenditions=");
        sb.append(this.videoRenditions);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", youtubeId=");
        sb.append(this.youtubeId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", expirationDateTime=");
        sb.append(this.expirationDateTime);
        sb.append(", dvr=");
        sb.append(this.dvr);
        sb.append(", willBeVod=");
        sb.append(this.willBeVod);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", localBroadcastCode=");
        sb.append(this.localBroadcastCode);
        sb.append(", durationInSeconds=");
        sb.append(this.durationInSeconds);
        sb.append(", streamStartDateTime=");
        sb.append(this.streamStartDateTime);
        sb.append(", startDateTime=");
        sb.append(this.startDateTime);
        sb.append(", endDateTime=");
        sb.append(this.endDateTime);
        sb.append(")");
        return sb.toString();
    }

    @Override // okio.Utf8
    public final OffsetDateTime getStreamStartDateTime() {
        return this.streamStartDateTime;
    }

    @Override // okio.Utf8
    public final OffsetDateTime getStartDateTime() {
        return this.startDateTime;
    }

    @Override // okio.Utf8
    public final OffsetDateTime getEndDateTime() {
        return this.endDateTime;
    }

    @Override // okio.Utf8
    public final Long getDurationInSeconds() {
        return this.durationInSeconds;
    }
}
