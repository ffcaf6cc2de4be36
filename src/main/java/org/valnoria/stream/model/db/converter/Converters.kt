/*
 * Room type converters between OffsetDateTime and text.
 */
package org.valnoria.stream.model.db.converter

import androidx.room.TypeConverter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Column conversions shared by the entities of main.db and user.db: times are stored as ISO
 * instants in UTC (2020-01-01T10:00+02:00 is stored as 2020-01-01T08:00:00Z); the adapters store a
 * collection's video id list as a JSON array themselves. A null value is stored as NULL and read
 * back as null.
 */
object Converters {
    /**
     * Formatting with ISO_INSTANT keeps the instant but drops the offset, so every stored time
     * ends in Z.
     */
    @JvmStatic
    @TypeConverter
    fun fromOffsetDateTimeToString(value: OffsetDateTime?): String? =
        value?.let { DateTimeFormatter.ISO_INSTANT.format(it) }

    /**
     * Reading parses the Z form, giving the same instant at offset UTC rather than the offset it
     * was saved with. Malformed text throws DateTimeParseException.
     */
    @JvmStatic
    @TypeConverter
    fun fromStringToOffsetDateTimeNullable(value: String?): OffsetDateTime? =
        value?.let { OffsetDateTime.parse(it) }
}
