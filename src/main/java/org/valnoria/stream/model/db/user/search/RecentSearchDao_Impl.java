/*
 * Carries out the recent-search DAO against the user database. Each suspend call hands a Callable
 * to CoroutinesRoom, which runs it off the caller's thread and resumes the caller with its result.
 * Writes open and close their own transactions. The read is a Flow that Room reruns whenever the
 * RecentSearch table changes. Only the replacing insert adapter and the shared delete statement
 * are used by the shown methods.
 */
package org.valnoria.stream.model.db.user.search;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.valnoria.stream.model.db.user.UserDatabase;

/**
 * Room implementation of {@link RecentSearchDao}. Insert adapter 0 aborts on conflict and adapter
 * 1 replaces; the other two delete and update by query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
    public final RoomDatabase __db;
    public final RecentSearchInsertAdapter __insertionAdapterOfRecentSearch;
    public final RecentSearchInsertAdapter __insertionAdapterOfRecentSearch_1;
    public final RecentSearchDeleteUpdateAdapter __deletionAdapterOfRecentSearch;
    public final RecentSearchDeleteUpdateAdapter __updateAdapterOfRecentSearch;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // All adapters and the shared statement are built once here and reused by every call on this
    // instance.
    public RecentSearchDao_Impl(UserDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRecentSearch = new RecentSearchInsertAdapter(database, 0);
        this.__insertionAdapterOfRecentSearch_1 = new RecentSearchInsertAdapter(database, 1);
        this.__deletionAdapterOfRecentSearch = new RecentSearchDeleteUpdateAdapter(database, 0);
        this.__updateAdapterOfRecentSearch = new RecentSearchDeleteUpdateAdapter(database, 1);
        // SharedSQLiteStatement compiles this SQL once and lends the same statement to each
        // deleteAll call through acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RecentSearch";
            }
        };
    }

    @Override
    public Object save(final RecentSearch recentSearch, final Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction dispatcher. The callable still
        // begins and ends the transaction itself.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // This is the replacing adapter, matching the interface's REPLACE strategy, so
                    // a query that is already stored does not fail the insert. SQLite deletes the
                    // old row and inserts a new one with a fresh rowid, so the saved query lands
                    // first in getAllFlow's rowid order.
                    __insertionAdapterOfRecentSearch_1.insert(recentSearch);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Without setTransactionSuccessful, as when the insert throws, endTransaction
                    // rolls the transaction back.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it returns to the pool even when the delete or the commit throws.
                SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<RecentSearch>> getAllFlow() {
        // The query has no bind arguments, hence the count 0. It is acquired once and reused for
        // every rerun of the flow.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearch ORDER BY rowid DESC", 0);
        // The table list tells Room's invalidation tracker which changes rerun the callable. Any
        // write to RecentSearch, including save and deleteAll, makes the flow emit a fresh list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"RecentSearch"}, new Callable<List<RecentSearch>>() {
            @Override
            public List<RecentSearch> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // This throws if the result has no column named query. An empty table yields
                    // an empty list, not null.
                    int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
                    List<RecentSearch> recentSearches = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row becomes a RecentSearch from its query text alone, in the order
                        // the cursor returns them, newest rowid first.
                        recentSearches.add(new RecentSearch(cursor.getString(queryIndex)));
                    }
                    return recentSearches;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object lives as long as the flow's callable, since every rerun needs
                // it, so it is returned to Room's pool only when the callable is garbage
                // collected.
                statement.release();
            }
        });
    }
}
