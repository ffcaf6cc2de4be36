package org.valnoria.dev.library

import android.net.Uri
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
}
