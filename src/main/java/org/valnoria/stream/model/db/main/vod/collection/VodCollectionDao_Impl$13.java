/*
 * Callable that runs one prepared Room query against the DAO's database and maps the result rows
 * to VodCollection objects. The $r8$classId value chooses the work: 0 returns the first row or
 * null and releases the statement at once, 1 returns the first row or null but keeps the statement
 * for further calls, and any other value returns every row as a list. For values 1 and 2 the
 * statement is released in finalize. Each path reads the same seven columns by name and decodes
 * the videos column from a JSON array string, the form the insert and update adapters write.
 */
package org.valnoria.stream.model.db.main.vod.collection;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import androidx.room.util.CursorUtil;

public final class VodCollectionDao_Impl$13 implements Callable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ VodCollectionDao_Impl this$0;
    public final /* synthetic */ RoomSQLiteQuery val$_statement;
    public /* synthetic */ VodCollectionDao_Impl$13(VodCollectionDao_Impl cachedPageEventFlow, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.$r8$classId = i;
        this.this$0 = cachedPageEventFlow;
        this.val$_statement = roomSQLiteQuery;
    }
    /**
     * Reads at most one row: moveToFirst returns false on an empty result, which yields null, and
     * any rows after the first are ignored.
     */
    public final VodCollection querySingle() {
        VodCollection vodCollection;
        switch (this.$r8$classId) {
            case 0:
                RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
                // The database is reached through the __db field of the DAO passed in.
                Cursor query = DBUtil.query(this.this$0.__db, roomSQLiteQuery, false, null);
                try {
                    // Indexes are looked up by column name, so the SELECT may list columns in any
                    // order; a missing column throws IllegalArgumentException before any row is
                    // read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "imageRenditions");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "seoPath");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "orderIndex");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "videos");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // isNull is tested before each read so a NULL column maps to null rather
                        // than to a default such as 0 or an empty string.
                        Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        String videosJson = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        // Reverses the adapters' encoding, so the text ["a","b"] decodes to a
                        // two-element list; text that is not a JSON array of strings throws, and
                        // the catch below still closes the cursor and releases the statement.
                        List stringToList = videosJson == null ? null : (List) Json.Default.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), videosJson);
                        String parentId = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        vodCollection = new VodCollection(string, string2, string3, string4, valueOf, stringToList, parentId);
                    } else {
                        vodCollection = null;
                    }
                    // Value 0 is single-use: the statement is released here on success and in the
                    // catch on failure, so it must not be run again.
                    query.close();
                    roomSQLiteQuery.release();
                    return vodCollection;
                } catch (Throwable th) {
                    query.close();
                    roomSQLiteQuery.release();
                    // The original throwable is rethrown unchanged after cleanup, so callers see
                    // the cursor or decoding error itself.
                    throw th;
                }
            // Reached by value 1 through call: the mapping matches value 0, but only the cursor is
            // closed, so the statement stays usable for another call until finalize releases it.
            default:
                Cursor query2 = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
                try {
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "imageRenditions");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "seoPath");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "orderIndex");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "videos");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "parentId");
                    if (query2.moveToFirst()) {
                        String string5 = query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8);
                        String string6 = query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9);
                        String string7 = query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10);
                        String string8 = query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11);
                        Integer valueOf2 = query2.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow12));
                        String videosJson2 = query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13);
                        List stringToList2 = videosJson2 == null ? null : (List) Json.Default.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), videosJson2);
                        String str = query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14);
                        vodCollection = new VodCollection(string5, string6, string7, string8, valueOf2, stringToList2, str);
                    } else {
                        vodCollection = null;
                    }
                } finally {
                    query2.close();
                }
                return vodCollection;
        }
    }
    // Variants that do not release the statement after each query release it here.
    @Override
    public final void finalize() throws Throwable {
        switch (this.$r8$classId) {
            case 1:
                this.val$_statement.release();
                return;
            case 2:
                this.val$_statement.release();
                return;
            // Value 0 already released its statement in querySingle, so here it only runs the
            // inherited finalize.
            default:
                super.finalize();
                return;
        }
    }
    @Override
    public final Object call() {
        // Values 0 and 1 both go to querySingle, which separates them with its own switch; every
        // other value builds the full list.
        switch (this.$r8$classId) {
            case 0:
                return querySingle();
            case 1:
                return querySingle();
            default:
				return queryAll();
        }
    }
	/**
	 * Collects every result row in cursor order; an empty result gives an empty list, never null.
	 */
	private ArrayList queryAll() {
        Cursor query = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "imageRenditions");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "seoPath");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "orderIndex");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "videos");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "parentId");
            // getCount only sizes the list up front; the loop still adds exactly one element per
            // row.
            arrayList = new ArrayList<>(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits each row once,
            // starting with the first.
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                String videosJson = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                List stringToList = videosJson == null ? null : (List) Json.Default.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), videosJson);
                arrayList.add(new VodCollection(string, string2, string3, string4, valueOf, stringToList, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
            }
        } finally {
            // Only the cursor is closed here; the statement stays open for reuse, and for value 2
            // it is released in finalize.
            query.close();
        }
        return arrayList;
	}
}
