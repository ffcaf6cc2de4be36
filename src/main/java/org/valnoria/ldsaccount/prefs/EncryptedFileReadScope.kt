/*
 * Reads a DataStore value from an EncryptedFile through a Serializer. It falls back to the default
 * value when no file exists yet and refuses reads once closed.
 */
package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.ReadScope
import androidx.datastore.core.Serializer
import androidx.security.crypto.EncryptedFile
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class EncryptedFileReadScope<T : Any>(
    private val backingFile: File,
    protected val file: EncryptedFile,
    protected val serializer: Serializer<T>,
) : ReadScope<T> {
    /**
     * This flag is set by close and checked before each read, and it is atomic so a close on
     * another thread is seen.
     */
    protected val closed = AtomicBoolean(false)

    override suspend fun readData(): T {
        checkClose()

        return try {
            file.openFileInput().use { inputStream ->
                serializer.readFrom(inputStream)
            }
        } catch (ex: FileNotFoundException) {
            // No backing file yet: start from the serializer's default value
            if (!backingFile.exists()) {
                return serializer.defaultValue
            } else {
                // The file exists, so the read is tried once more, and a second
                // FileNotFoundException reaches the caller.
                file.openFileInput().use { inputStream ->
                    serializer.readFrom(inputStream)
                }
            }
        }
    }

    override fun close() {
        closed.set(true)
    }

    private fun checkClose() {
        // After close, check throws IllegalStateException with this message.
        check(!closed.get()) {
            "This scope has already been closed."
        }
    }
}
