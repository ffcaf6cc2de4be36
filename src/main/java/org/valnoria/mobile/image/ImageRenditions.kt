/*
 * Holds an optional newline-separated rendition list as request data, with equality and hash based
 * on that string alone; null hashes to 0.
 */
package org.valnoria.mobile.image

internal class ImageRenditions(
    val imageRenditions: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageRenditions

        if (imageRenditions != other.imageRenditions) return false

        return true
    }

    override fun hashCode(): Int {
        return imageRenditions?.hashCode() ?: 0
    }
}
