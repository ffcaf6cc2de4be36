package org.valnoria.stream.model.repository.download;

import okhttp3.Request;

import unnamed.Utf8;

import org.valnoria.stream.model.db.user.UserDatabase;
import org.valnoria.stream.model.db.user.UserDatabaseWrapper;

/**
 * Holds the local video DAO taken from the user database when the object is built.
 */
public final class DownloadLocalDataSource {
    public final Request localVideoDao;

    public DownloadLocalDataSource(UserDatabaseWrapper databaseWrapper) {
        Utf8.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        this.localVideoDao = ((UserDatabase) databaseWrapper.getDatabase()).getLocalVideoDao();
    }
}
