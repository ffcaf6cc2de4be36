/*
 * Supplies a DataStore Storage whose connections read and write one file through an encryption
 * master key. Each createConnection resolves the file, registers its absolute path in a
 * process-wide set under a lock so a second connection to the same path fails, builds an
 * AES256_GCM master key, and hands file, key, serializer and a multi-process coordinator to
 * EncryptedFileStorageConnection.
 */
package org.valnoria.ldsaccount.prefs;

import android.content.Context;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import unnamed.PagingDataDiffer$1;
import androidx.security.crypto.MasterKey;

import java.io.File;
import java.util.LinkedHashSet;

import unnamed.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedFileStorage implements Storage {
    /**
     * Absolute paths of files that have had a connection created; static, so shared by all
     * instances, and guarded by activeFilesLock.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet();
    public static final Object activeFilesLock = new Object();
    public final Context context;
    public final Serializer serializer;
    public final Function0 produceFile;

    public EncryptedFileStorage(Context context, Function0 produceFile) {
        this.context = context;
        // The serializer is fixed here rather than passed in, so every instance uses the same one.
        this.serializer = UNINITIALIZED_VALUE.INSTANCE$6;
        this.produceFile = produceFile;
    }

    @Override // androidx.datastore.core.Storage
    public final StorageConnection createConnection() {
        File file = (File) this.produceFile.invoke();
        synchronized (activeFilesLock) {
            String absolutePath = file.getAbsolutePath();
            LinkedHashSet linkedHashSet = activeFiles;
            // The double negation throws when the path is already registered; the path is added
            // only after that check and inside the same lock, so two racing calls cannot both
            // pass.
            if (!(!linkedHashSet.contains(absolutePath))) {
                throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
            }
            Intrinsics.checkNotNull(absolutePath);
            linkedHashSet.add(absolutePath);
        }
        Context context = this.context;
        MasterKey.Builder builder = new MasterKey.Builder(context);
        // The key scheme may not be set once a key spec is present
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        MasterKey masterKey;
        try {
            masterKey = builder.build();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // Kotlin threw these unchecked; Java must name them, so they leave wrapped.
            throw new IllegalStateException(e);
        }
        return new EncryptedFileStorageConnection(context, file, masterKey, this.serializer, new MultiProcessCoordinator(Dispatchers.getIO(), file), new PagingDataDiffer$1(file, 25));
    }
}
