/*
 * Implements the video DAO on Room. save runs the replacing insert adapter inside its own
 * transaction. getById runs a bound single-row query once, with a cancellation signal.
 * getByIdsFlow builds an IN query sized to the id list and wraps it in a Flow that runs again
 * whenever the Video table changes.
 */
package org.valnoria.stream.model.db.main.vod.video;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.stream.model.db.main.MainDatabase;

/**
 * Room implementation of {@link VideoDao}. Insert adapter 0 aborts on conflict and adapter 1
 * replaces; the other two delete and update by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
    public final RoomDatabase __db;
    public final VideoDao_Impl$1 __insertionAdapterOfVideo;
    public final VideoDao_Impl$1 __insertionAdapterOfVideo_1;
    public final VideoDao_Impl$3 __deletionAdapterOfVideo;
    public final VideoDao_Impl$3 __updateAdapterOfVideo;

    public VideoDao_Impl(MainDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfVideo = new VideoDao_Impl$1(database, 0);
        this.__insertionAdapterOfVideo_1 = new VideoDao_Impl$1(database, 1);
        this.__deletionAdapterOfVideo = new VideoDao_Impl$3(database, 0);
        this.__updateAdapterOfVideo = new VideoDao_Impl$3(database, 1);
    }

    @Override
    public Object save(final Video[] videos, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If inserting any video throws, endTransaction runs without
                // setTransactionSuccessful and the whole batch is rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVideo_1.insert(videos);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(final String id, final Continuation<? super Video> continuation) {
        // A null id bound to "= ?" never matches, so it resolves to null; the signal cancels the
        // read together with the calling coroutine.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Video WHERE id = ? LIMIT 1", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(),
                new VideoDao_Impl$13(this, statement, 1), continuation);
    }

    @Override
    public Flow<List<Video>> getByIdsFlow(final List<String> ids) {
        // The placeholders are built per call because their number depends on ids. Example: ids
        // [x, null, z] give "IN (?,?,?)" with x bound at 1, NULL at 2 and z at 3. The null matches
        // nothing, so at most x and z come back.
        StringBuilder query = StringUtil.newStringBuilder();
        query.append("SELECT * FROM Video WHERE id IN (");
        StringUtil.appendPlaceholders(query, ids.size());
        query.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query.toString(), ids.size());
        int index = 1;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        // The SQL and its bindings are fixed when the Flow is created, so a different id list
        // needs a new call.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Video"},
                new VideoDao_Impl$13(this, statement, 0));
    }
}
