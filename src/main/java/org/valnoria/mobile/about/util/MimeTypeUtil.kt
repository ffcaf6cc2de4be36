/*
 * Chooses between the content resolver and the extension map by the URI's scheme. Either path may
 * give null when the type is unknown.
 */
package org.valnoria.mobile.about.util

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale

/** The MIME type of an attachment: a content URI's from its provider, any other from its file extension. */
class MimeTypeUtil(private val contentResolver: ContentResolver) {
    fun getMimeType(uri: String): String? {
        val parsed = Uri.parse(uri)
        return if (parsed.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.getType(parsed)
        } else {
            // The extension is lowercased, so one such as JPG finds the same entry as jpg.
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri).lowercase(Locale.ROOT)
            )
        }
    }
}
