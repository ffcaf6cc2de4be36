package org.valnoria.stream.model.db.user.download;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import okhttp3.Request;

/**
 * Writes one LocalVideo inside a transaction. Case 0 inserts it, and other values update it by id.
 */
public final class LocalVideoDao_Impl$8 implements Callable {
    // 0 inserts the video, anything else updates it
    public final int $r8$classId;
    // holder: url carries the RoomDatabase, headers the insert adapter, body the update adapter
    public final Request this$0;
    public final LocalVideo val$obj;

    public LocalVideoDao_Impl$8(Request request, LocalVideo localVideo, int classId) {
        this.$r8$classId = classId;
        this.this$0 = request;
        this.val$obj = localVideo;
    }

    /**
     * Always returns Unit, and any exception from the write reaches the caller.
     */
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
                Request request = this.this$0;
                RoomDatabase roomDatabase = (RoomDatabase) request.url;
                // The transaction is ended in finally. Because setTransactionSuccessful is skipped
                // when the write throws, a failed write is rolled back.
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) request.headers).insert(this.val$obj);
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.internalEndTransaction();
                }
            }
            default: {
                // The holder's body field must carry the update adapter, bound with eleven
                // placeholders.
                Request request = this.this$0;
                RoomDatabase roomDatabase = (RoomDatabase) request.url;
                roomDatabase.beginTransaction();
                try {
                    EntityInsertionAdapter updateAdapter = (EntityInsertionAdapter) request.body;
                    SupportSQLiteStatement statement = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(statement, this.val$obj);
                        // An update that matches no row is not an error, and the row count is
                        // discarded.
                        statement.executeUpdateDelete();
                        updateAdapter.release(statement);
                        roomDatabase.setTransactionSuccessful();
                        return unit;
                    } catch (Throwable th) {
                        // The statement is released on both the success and the failure path
                        // before the transaction ends, so the adapter can reuse it.
                        updateAdapter.release(statement);
                        throw th;
                    }
                } finally {
                    roomDatabase.internalEndTransaction();
                }
            }
        }
    }
}
