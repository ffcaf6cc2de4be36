/*
 * Implements the collection DAO on Room. Each read binds a query with one parameter and then
 * either runs it once on a coroutine or wraps it in a Flow that runs it again whenever the
 * VodCollection table is invalidated. Each write runs inside an explicit transaction, so a failure
 * leaves the table unchanged. save goes through the replacing insert adapter. deleteDiff goes
 * through a statement built for the exact number of ids.
 */
package org.valnoria.stream.model.db.main.vod.collection;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.stream.model.db.main.MainDatabase;

/**
 * Room implementation of {@link VodCollectionDao}. Insert adapter 0 aborts on conflict and
 * adapter 1 replaces; the other two delete and update by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodCollectionDao_Impl implements VodCollectionDao {
    public final RoomDatabase __db;
    public final VodCollectionDao_Impl$1 __insertionAdapterOfVodCollection;
    public final VodCollectionDao_Impl$1 __insertionAdapterOfVodCollection_1;
    public final VodCollectionDao_Impl$3 __deletionAdapterOfVodCollection;
    public final VodCollectionDao_Impl$3 __updateAdapterOfVodCollection;

    public VodCollectionDao_Impl(MainDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfVodCollection = new VodCollectionDao_Impl$1(database, 0);
        this.__insertionAdapterOfVodCollection_1 = new VodCollectionDao_Impl$1(database, 1);
        this.__deletionAdapterOfVodCollection = new VodCollectionDao_Impl$3(database, 0);
        this.__updateAdapterOfVodCollection = new VodCollectionDao_Impl$3(database, 1);
    }

    // Binds the single parameter of any query with one placeholder, so it serves both the id
    // lookups and the parentId query. A null is bound as SQL NULL, and since = never matches NULL,
    // such a query finds no row.
    private static RoomSQLiteQuery byId(String sql, String id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return statement;
    }

    @Override
    public Object getById(final String id, final Continuation<? super VodCollection> continuation) {
        RoomSQLiteQuery statement = byId("SELECT * FROM VodCollection WHERE id = ? LIMIT 1", id);
        // false runs the read outside a transaction, and the signal lets the query stop when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(),
                new VodCollectionDao_Impl$13(this, statement, 0), continuation);
    }

    @Override
    public Flow<VodCollection> getByIdFlow(final String id) {
        RoomSQLiteQuery statement = byId("SELECT * FROM VodCollection WHERE id = ? LIMIT 1", id);
        // Any write to VodCollection makes this Flow run the query again, including writes from
        // save and deleteDiff.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"VodCollection"},
                new VodCollectionDao_Impl$13(this, statement, 1));
    }

    @Override
    public Flow<List<VodCollection>> getByParentIdFlow(final String parentId) {
        RoomSQLiteQuery statement = byId("SELECT * FROM VodCollection WHERE parentId = ?", parentId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"VodCollection"},
                new VodCollectionDao_Impl$13(this, statement, 2));
    }

    @Override
    public Object save(final VodCollection[] vodCollections, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If any row of the batch throws, endTransaction runs without
                // setTransactionSuccessful, so the rows inserted before it are rolled back too.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVodCollection_1.insert(vodCollections);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteDiff(final List<String> ids, final String parentId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder query = StringUtil.newStringBuilder();
                // Example: ids [a, c] and parentId p give "id NOT IN (?,?)", with p bound at 1, a
                // at 2 and c at 3, so of p's children a, b and c only b is removed. An empty ids
                // list gives "NOT IN ()", which SQLite treats as true, so all of p's children are
                // deleted.
                query.append("DELETE FROM VodCollection WHERE parentId = ? AND id NOT IN (");
                StringUtil.appendPlaceholders(query, ids.size());
                query.append(")");
                SupportSQLiteStatement statement = __db.compileStatement(query.toString());
                if (parentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, parentId);
                }
                // Id placeholders start at 2 because index 1 holds parentId. A null id makes NOT
                // IN yield NULL instead of true, so no row is deleted.
                int index = 2;
                for (String id : ids) {
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, id);
                    }
                    index++;
                }
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
