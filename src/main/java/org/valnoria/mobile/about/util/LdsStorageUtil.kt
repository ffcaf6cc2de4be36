/*
 * Turns two byte counts into one sentence, scaling each by repeated division by 1024.
 */
package org.valnoria.mobile.about.util

import java.util.Locale

/** Storage sizes as the feedback message reports them, e.g. "12.3 GB free of 64.0 GB". */
class LdsStorageUtil {
    companion object {
        fun formatStorage(totalBytes: Long, availableBytes: Long): String =
            "${formatBytes(availableBytes)} free of ${formatBytes(totalBytes)}"

        private fun formatBytes(bytes: Long): String {
            val units = listOf("B", "KB", "MB", "GB", "TB")
            var value = bytes.toDouble()
            var unit = 0
            // For example, 1536 gives 1.5 KB. Because the loop stops at TB, 2048 TB stays "2048.0
            // TB", and a negative count skips the loop and stays in B.
            while (value >= 1024 && unit < units.lastIndex) {
                value /= 1024
                unit++
            }
            // Locale.US keeps the decimal point a dot whatever the device's language.
            return String.format(Locale.US, "%.1f %s", value, units[unit])
        }
    }
}
