/*
 * Runs one write of a LocalVideo through the DAO inside a Room transaction, as a Callable that
 * returns Unit. $r8$classId picks the write: 0 inserts through the DAO's insertion adapter, and
 * any other value updates through its update adapter. call forwards to call_2, which begins the
 * transaction, writes, marks the transaction successful and ends it in finally, so a write that
 * throws is rolled back.
 */
package org.valnoria.stream.model.db.user.download;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LocalVideoDao_Impl$8 implements Callable {
    // 0 inserts the video, anything else updates it
    public final int $r8$classId;
    // the DAO: __db is the RoomDatabase, then the insert adapter and the update adapter
    public final LocalVideoDao_Impl this$0;
    /**
     * The video that call_2 writes; it is read here and never changed.
     */
    public final LocalVideo val$obj;

    public LocalVideoDao_Impl$8(LocalVideoDao_Impl request, LocalVideo localVideo, int classId) {
        this.$r8$classId = classId;
        this.this$0 = request;
        this.val$obj = localVideo;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                call_2();
                return unit;
            default:
                call_2();
                return unit;
        }
    }

    public final Unit call_2() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                LocalVideoDao_Impl request = this.this$0;
                RoomDatabase roomDatabase = request.__db;
                // setTransactionSuccessful is reached only if insert returns, so endTransaction
                // commits on success and rolls back when insert throws.
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) request.__insertionAdapterOfLocalVideo).insert(this.val$obj);
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            default: {
                // The DAO's update adapter is bound with eleven
                // placeholders.
                LocalVideoDao_Impl request = this.this$0;
                RoomDatabase roomDatabase = request.__db;
                roomDatabase.beginTransaction();
                try {
                    LocalVideoDao_Impl$3 updateAdapter = request.__updateAdapterOfLocalVideo;
                    // The statement is released on both the normal and the throwing path, so the
                    // adapter can hand it out again. The row count from executeUpdateDelete is
                    // dropped, so updating an id that has no row still completes normally.
                    SupportSQLiteStatement statement = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(statement, this.val$obj);
                        statement.executeUpdateDelete();
                        updateAdapter.release(statement);
                        roomDatabase.setTransactionSuccessful();
                        return unit;
                    } catch (Throwable th) {
                        updateAdapter.release(statement);
                        throw th;
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }
    }
}
