/*
 * Parses ISO date-time strings into UTC OffsetDateTime values and renders OffsetDateTime values as
 * text through Android DateUtils with the stored Context. The day check parses through
 * parseStringToUtcTime, while each instance formatter converts its value to epoch milliseconds and
 * differs only in the flags passed.
 */
package org.valnoria.stream.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeFormatter {
    public final Context context;

    public DateTimeFormatter(Context context) {
        this.context = context;
    }

    // Returns false only when the parsed time falls on the current UTC day of the year.
    public static boolean parseAndCompareDatesDayEquality(String str) {
        // A null or empty string yields true, since an empty string parses to null; an unparsable
        // string throws from the parse instead.
        if (str != null) {
            OffsetDateTime offsetDateTime = parseStringToUtcTime(str);
            // Only the day of year is compared, not the year, so day 70 of last year matches day
            // 70 of this year.
            if (offsetDateTime != null && OffsetDateTime.now(ZoneId.of("UTC")).getDayOfYear() == offsetDateTime.getDayOfYear()) {
                return false;
            }
        }
        return true;
    }

    public static OffsetDateTime parseStringToUtcTime(String str) {
        java.time.format.DateTimeFormatter dateTimeFormatter = java.time.format.DateTimeFormatter.ISO_DATE_TIME;
        if (str == null || str.length() == 0) {
            return null;
        }
        // Any offset or zone in the text is dropped by LocalDateTime.parse and the wall-clock
        // fields are taken as UTC, so 10:00+02:00 becomes 10:00Z, not 08:00Z.
        return LocalDateTime.parse(str, dateTimeFormatter).atOffset(ZoneOffset.UTC);
    }

    public final String formatDateTime(OffsetDateTime offsetDateTime) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "offsetDateTime");
        // DateUtils shows the instant in the device's default time zone, not UTC, with time, date
        // and year.
        String formatDateTime = DateUtils.formatDateTime(this.context, offsetDateTime.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(...)");
        return formatDateTime;
    }

    public final String formatDateYear(OffsetDateTime offsetDateTime) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "offsetDateTime");
        // Same as formatDateTime but without the time flag.
        String formatDateTime = DateUtils.formatDateTime(this.context, offsetDateTime.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(...)");
        return formatDateTime;
    }

    public final String formatTime(OffsetDateTime offsetDateTime) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "offsetDateTime");
        String formatDateTime = DateUtils.formatDateTime(this.context, offsetDateTime.toInstant().toEpochMilli(), 1);
        Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(...)");
        return formatDateTime;
    }
}
