/*
 * The extensions include the leading dot. JPG and JPEG share one MIME type, so a lookup by MIME
 * type finds two entries.
 */
package org.valnoria.stream.util

/**
 * The file types that the app attaches or reads by their extension, with their MIME types.
 */
enum class MediaType(val extension: String, val mimeType: String) {
    PNG(".png", "image/png"),
    JPG(".jpg", "image/jpeg"),
    JPEG(".jpeg", "image/jpeg"),
    ZIP(".zip", "application/zip"),
}
