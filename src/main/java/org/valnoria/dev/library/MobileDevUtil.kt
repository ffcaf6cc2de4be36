package org.valnoria.dev.library

import android.content.Context
import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

@Suppress("unused")
object MobileDevUtil {
    @JvmField
    val DATA_QUERY_URI: Uri = Uri.parse("content://org.valnoria.dev.DevInfoContentProvider/data")

    @JvmField
    val json = Json(from = Json.Default) {
        ignoreUnknownKeys = true
        // Accepts NaN and Infinity in place of rejecting them, and reads polymorphic values as
        // two-element arrays of type name and payload.
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
    }

    /**
     * Asks the dev-info app's provider for this package's dev info (a DevInfoDto as JSON in the first
     * column of the first row). Null when that app is absent, has no row, or the row doesn't decode.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDevInfo(context: Context, packageName: String): DevInfoDto? = runCatching {
        context.contentResolver.query(DATA_QUERY_URI, null, null, arrayOf(packageName), null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                json.decodeFromString(DevInfoDto.Companion.serializer() as KSerializer<DevInfoDto>, cursor.getString(0))
            } else {
                null
            }
        }
    }.getOrNull()
}
