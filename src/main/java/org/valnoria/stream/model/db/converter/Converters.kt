package org.valnoria.stream.model.db.converter

import androidx.room.TypeConverter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Column conversions shared by the entities of main.db and user.db: times are stored as ISO
 * instants in UTC (2020-01-01T10:00+02:00 is stored as 2020-01-01T08:00:00Z) and string lists as
 * JSON arrays. A null value is stored as NULL and read back as null.
 */
object Converters {
    @JvmStatic
    @TypeConverter
    fun fromOffsetDateTimeToString(value: OffsetDateTime?): String? =
        value?.let { DateTimeFormatter.ISO_INSTANT.format(it) }

    @JvmStatic
    @TypeConverter
    fun fromStringToOffsetDateTimeNullable(value: String?): OffsetDateTime? =
        value?.let { OffsetDateTime.parse(it) }

    @JvmStatic
    @TypeConverter
    fun fromListToString(value: List<String>?): String? =
        value?.let { Json.encodeToString(ListSerializer(String.serializer()), it) }

    @JvmStatic
    @TypeConverter
    fun fromStringToList(value: String?): List<String>? =
        value?.let { Json.decodeFromString(ListSerializer(String.serializer()), it) }
}
