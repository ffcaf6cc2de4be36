/*
 * Extends the read scope with writing. It serializes Preferences into the encrypted output and
 * reuses the read scope's file, serializer and closed flag.
 */
package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.Serializer
import androidx.datastore.core.WriteScope
import androidx.datastore.preferences.core.Preferences
import androidx.security.crypto.EncryptedFile
import java.io.File

internal class EncryptedFileWriteScope constructor(
    backingFile: File,
    encryptedFile: EncryptedFile,
    serializer: Serializer<Preferences>,
) : EncryptedFileReadScope<Preferences>(backingFile, encryptedFile, serializer), WriteScope<Preferences> {

    override suspend fun writeData(value: Preferences) {
        check(!closed.get()) { "This scope has already been closed." }

        file.openFileOutput().use {
            serializer.writeTo(value, it)

            it.flush()
            // Forces the flushed bytes to disk before the stream closes and before writeScope
            // checks that the new file exists.
            it.fd.sync()
        }
    }
}
