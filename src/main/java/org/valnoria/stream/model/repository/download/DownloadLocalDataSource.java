/*
 * Gives lookup access to downloaded-video records in the user database. The DAO is fetched once
 * when the source is built, and each lookup goes straight to it.
 */
package org.valnoria.stream.model.repository.download;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.user.UserDatabase;
import org.valnoria.stream.model.db.user.UserDatabaseWrapper;
import org.valnoria.stream.model.db.user.download.LocalVideo;
import org.valnoria.stream.model.db.user.download.LocalVideoDao;

public final class DownloadLocalDataSource {
    public final LocalVideoDao localVideoDao;

    public DownloadLocalDataSource(UserDatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        this.localVideoDao = databaseWrapper.getDatabase().getLocalVideoDao();
    }

    /**
     * The stored video with this id, or null; a null id finds nothing.
     */
    public final Object getLocalVideo(String id, Continuation<? super LocalVideo> continuation) {
        // Returns the DAO's suspend result unchanged, so callers must await it as a coroutine.
        return this.localVideoDao.getLocalVideo(id, continuation);
    }
}
