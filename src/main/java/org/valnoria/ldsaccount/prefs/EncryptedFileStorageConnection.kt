/*
 * Stores DataStore Preferences in a single encrypted file protected by a MasterKey. Each read or
 * write builds a fresh EncryptedFile using the AES256-GCM-HKDF 4KB scheme and passes it to a scope
 * object, which `use` closes when the caller's block returns. One mutex serializes all reads and
 * writes made through this connection. Before writing, the current file is moved aside to a ".tmp"
 * scratch file, which is deleted on success and restored on failure. After close(), both scope
 * methods refuse to run.
 */
package org.valnoria.ldsaccount.prefs

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadScope
import androidx.datastore.core.Serializer
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.WriteScope
import androidx.datastore.core.use
import androidx.datastore.preferences.core.Preferences
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicBoolean

internal class EncryptedFileStorageConnection constructor(
    private val context: Context,
    private val backingFile: File,
    private val key: MasterKey,
    private val serializer: Serializer<Preferences>,
    override val coordinator: InterProcessCoordinator,
    private val onClose: () -> Unit
) : StorageConnection<Preferences> {
    /**
     * Set by close and never cleared; both scope methods check it before they take the mutex.
     */
    private val closed = AtomicBoolean(false)
    /**
     * Shared by reads and writes, so a read never sees the file while a write has renamed it away
     * or only partly written it.
     */
    private val transactionMutex = Mutex()

    /**
     * Does not wait for a scope that is already running; it only rejects later calls, then runs
     * the owner's callback.
     */
    override fun close() {
        closed.set(true)
        onClose()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun <R> readScope(block: suspend ReadScope<Preferences>.(locked: Boolean) -> R): R {
        check(!closed.get()) { "StorageConnection has already been disposed." }

        return transactionMutex.withLock {
            try {
                val encryptedFile = EncryptedFile.Builder(
                    context,
                    backingFile,
                    key,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                ).build()

                val encryptedFileReadScope = EncryptedFileReadScope(backingFile, encryptedFile, serializer)
                encryptedFileReadScope.use {
                    // The locked argument is always true because the block runs while
                    // transactionMutex is held.
                    block(it, true)
                }
            } catch (e: GeneralSecurityException) {
                throw CorruptionException("Encryption GeneralSecurityException", e)
            } catch (e: IOException) {
                throw CorruptionException("Encryption IOException", e)
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun writeScope(block: suspend WriteScope<Preferences>.() -> Unit) {
        check(!closed.get()) { "StorageConnection has already been disposed." }

        // Runs outside the lock; without the parent directory, both the rename and the new output
        // would fail.
        backingFile.parentFile?.mkdirs()

        transactionMutex.withLock {
            // The scratch path is the backing path plus ".tmp", so prefs.pb becomes prefs.pb.tmp.
            // A leftover from an earlier failed write is discarded first.
            val scratchFile = File(backingFile.absolutePath + ".tmp")
            if (scratchFile.exists()) {
                scratchFile.delete()
            }

            // The previous file is kept as a scratch copy so it can be restored if the write fails
            try {
                // Renaming frees the backing path, because EncryptedFile will not open output over
                // a file that already exists.
                if (backingFile.exists() && !backingFile.renameTo(scratchFile)) {
                    throw IOException("Failed to rename backing file to scratch file")
                }

                val encryptedFile = EncryptedFile.Builder(
                    context,
                    backingFile,
                    key,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                ).build()

                val encryptedFileWriteScope = EncryptedFileWriteScope(backingFile, encryptedFile, serializer)
                encryptedFileWriteScope.use {
                    block(it)
                }

                // Covers a block that never called writeData. The old file is moved back, then the
                // IOException reaches the catch, finds no scratch file there, and is rethrown
                // unchanged.
                if (!backingFile.exists()) {
                    scratchFile.renameTo(backingFile)
                    throw IOException("Backing file failed to generate a new file. Re-using old file, changes will be lost!")
                }

                if (scratchFile.exists()) {
                    scratchFile.delete()
                }
            } catch (e: Exception) {
                if (scratchFile.exists()) {
                    if (backingFile.exists()) {
                        backingFile.delete()
                    }

                    if (!scratchFile.renameTo(backingFile)) {
                        scratchFile.delete()
                        throw IOException("Failed to rename old scratch file to backing file, storage lost", e)
                    }
                }
                throw e
            }
        }
    }
}
