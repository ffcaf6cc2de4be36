/*
 * Derives the play state and the duration badge of a playable item from four timing getters that
 * each subclass supplies. isUpcoming, isLive and isRecent all judge against the one start that
 * getStartTimeInstant picks. Nothing is cached: every call reads the getters and the clock again,
 * so the answers change as time passes.
 */
package org.valnoria.stream.model.db.user.download;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Locale;

/**
 * Common timing of everything that can be played: events, videos and downloads. An item counts
 * as starting at its stream start, or at its start when it has no stream start.
 */
public abstract class StreamVideo {
    public abstract OffsetDateTime getStreamStartDateTime();

    public abstract OffsetDateTime getStartDateTime();

    public abstract OffsetDateTime getEndDateTime();

    public abstract Long getDurationInSeconds();

    public final Instant getStartTimeInstant() {
        OffsetDateTime start = getStreamStartDateTime() != null ? getStreamStartDateTime() : getStartDateTime();
        return start != null ? start.toInstant() : null;
    }

    /**
     * True while the start lies ahead; an item with no start time is never upcoming.
     */
    public final boolean isUpcoming() {
        Instant start = getStartTimeInstant();
        return start != null && Instant.now().isBefore(start);
    }

    /**
     * True from the start up to, not including, the end. A missing end counts as already passed,
     * as in the event's countdown to its end, so such an item is never live.
     */
    public final boolean isLive() {
        Instant start = getStartTimeInstant();
        OffsetDateTime end = getEndDateTime();
        Instant now = Instant.now();
        // Example: with start 10:00 and end 11:00, the item is live at 10:00 and at 10:59:59, but
        // at 11:00 it is no longer live and counts as recent.
        return start != null && !now.isBefore(start) && end != null && now.isBefore(end.toInstant());
    }

    /**
     * Neither live nor upcoming: ended, or with no start time at all.
     */
    public final boolean isRecent() {
        return !isLive() && !isUpcoming();
    }

    /**
     * The length for a duration badge, "M:SS" or "H:MM:SS"; null when the item has no length.
     */
    public final String getFormattedDuration() {
        Long seconds = getDurationInSeconds();
        if (seconds == null) {
            return null;
        }
        // Example: 3723 seconds gives 3723 / 3600 = 1 hour, 3723 % 3600 = 123 and 123 / 60 = 2
        // minutes, and 3723 % 60 = 3 seconds, so "1:02:03". 245 seconds has no hours and reads
        // "4:05".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        // Locale.ROOT keeps ASCII digits whatever the device locale. Hours are not capped, so
        // 90000 seconds reads "25:00:00".
        return hours > 0
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.ROOT, "%d:%02d", minutes, rest);
    }
}
