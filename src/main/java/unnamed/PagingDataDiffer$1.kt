/*
 * A close callback that, for id 25, takes the receiver file's absolute path out of the shared
 * collection of active encrypted files.
 */
package unnamed

import java.io.File
import org.valnoria.ldsaccount.prefs.EncryptedFileStorage

/**
 * Bound no-argument callbacks that the optimiser merged into paging's PagingDataDiffer$1;
 * [classId] picks the body run against [receiver]. Id 25 is an encrypted file connection's close:
 * its file is no longer active. Other ids have no body written yet.
 */
class `PagingDataDiffer$1`(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            // Holding activeFilesLock keeps this removal from interleaving with any code that also
            // synchronizes on it; receiver must be the File that was registered, because only its
            // absolute path is matched.
            25 -> synchronized(EncryptedFileStorage.activeFilesLock) {
                EncryptedFileStorage.activeFiles.remove((receiver as File).absolutePath)
            }
            else -> throw IllegalStateException("no body for id $classId")
        }
    }
}
