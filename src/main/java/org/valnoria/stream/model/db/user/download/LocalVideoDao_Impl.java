/*
 * Implements the downloaded-video DAO on Room. Reads either bind an id through byId or bind
 * nothing for the full list. They then run once on a coroutine with a cancellation signal, or
 * become a Flow that runs again on any change to the LocalVideo table. insert and update go
 * through one callable class that differs only in its last argument, while delete wraps the
 * deletion adapter in an explicit transaction.
 */
package org.valnoria.stream.model.db.user.download;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.stream.model.db.user.UserDatabase;

/**
 * Room implementation of {@link LocalVideoDao}. Insert adapter 0 aborts on conflict and adapter 1
 * replaces; the other two delete and update by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalVideoDao_Impl implements LocalVideoDao {
    public final RoomDatabase __db;
    public final LocalVideoDao_Impl$1 __insertionAdapterOfLocalVideo;
    public final LocalVideoDao_Impl$1 __insertionAdapterOfLocalVideo_1;
    public final LocalVideoDao_Impl$3 __deletionAdapterOfLocalVideo;
    public final LocalVideoDao_Impl$3 __updateAdapterOfLocalVideo;

    public LocalVideoDao_Impl(UserDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLocalVideo = new LocalVideoDao_Impl$1(database, 0);
        this.__insertionAdapterOfLocalVideo_1 = new LocalVideoDao_Impl$1(database, 1);
        this.__deletionAdapterOfLocalVideo = new LocalVideoDao_Impl$3(database, 0);
        this.__updateAdapterOfLocalVideo = new LocalVideoDao_Impl$3(database, 1);
    }

    // Each call builds a fresh statement, so the one-shot read and the Flow never share a bound
    // query; a null id matches no row.
    private static RoomSQLiteQuery byId(String id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalVideo WHERE id = ? LIMIT 1", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return statement;
    }

    @Override
    public Flow<List<LocalVideo>> getLocalVideos() {
        // Zero arguments, because the query has no placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalVideo", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"LocalVideo"},
                new LocalVideoDao_Impl$15(this, statement, 0));
    }

    @Override
    public Object getLocalVideo(final String id, final Continuation<? super LocalVideo> continuation) {
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(),
                new LocalVideoDao_Impl$15(this, byId(id), 1), continuation);
    }

    @Override
    public Flow<LocalVideo> getLocalVideoFlow(final String id) {
        // Emits null while no downloaded video has this id, and emits again once a write to
        // LocalVideo adds one.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"LocalVideo"},
                new LocalVideoDao_Impl$15(this, byId(id), 2));
    }

    @Override
    public Object insert(final LocalVideo video, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new LocalVideoDao_Impl$8(this, video, 0), continuation);
    }

    @Override
    public Object update(final LocalVideo video, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new LocalVideoDao_Impl$8(this, video, 1), continuation);
    }

    @Override
    public Object delete(final LocalVideo video, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If handle throws, endTransaction runs without setTransactionSuccessful and the
                // deletion is rolled back.
                __db.beginTransaction();
                try {
                    __deletionAdapterOfLocalVideo.handle(video);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
