/*
 * Finds a MIME type string for a URI. Content URIs ask the application's content resolver. Other
 * URIs take the lowercased extension of the last path segment and look it up among the MediaType
 * entries. The result is an empty string when no type is found.
 */
package org.valnoria.stream.util

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import java.util.Locale

class MimeTypeUtil(val application: Application) {

    fun getMimeType(uri: String): String {
        return when {
            // A null resolver, or a null type from getType, gives an empty string.
            Uri.parse(uri)!!.scheme == ContentResolver.SCHEME_CONTENT ->
                application.contentResolver?.getType(Uri.parse(uri)) ?: ""
            else -> {
                // Scans inward from both ends for the first and last characters above space, which
                // trims the URI. The trimmed text is only used to check that something other than
                // whitespace remains.
                var start = 0
                var end = uri.length - 1
                var startFound = false
                while (start <= end) {
                    val index = if (!startFound) start else end
                    val isWhitespace = uri[index].code <= ' '.code
                    // For an all-whitespace URI, start passes end, the trimmed text is empty, and
                    // the extension is null.
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true
                        } else {
                            start++
                        }
                    } else {
                        if (!isWhitespace) break
                        end--
                    }
                }
                val fileName = Uri.parse(uri)!!.lastPathSegment
                val index = fileName?.lastIndexOf('.') ?: -1
                val extension = if (uri.subSequence(start, end + 1).toString()
                        .isNotEmpty() && fileName != null && index != -1 && index < fileName.length
                ) {
                    fileName.substring(index)
                        .lowercase(Locale.getDefault())
                } else null

                // The first MediaType in declaration order wins. No match, or no extension, gives
                // an empty string.
                extension?.let { ext ->
                    MediaType.values().firstOrNull {
                        it.extension == ext
                    }?.mimeType
                }.orEmpty()
            }
        }
    }

}
