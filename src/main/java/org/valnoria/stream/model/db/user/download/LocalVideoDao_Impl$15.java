/*
 * Runs a prepared Room query over LocalVideo columns and turns the cursor rows into LocalVideo
 * objects, as a Callable. $r8$classId picks the result: 0 makes call return a list of every row,
 * while any other id goes through call_2 and returns only the first row or null. Each path opens
 * the cursor with DBUtil.query on the DAO's __db, looks up ten column indexes by name, reads rows
 * with null checks, and closes the cursor in finally. For id 1 the query is released in call_2;
 * for 0 and 2 it is released in finalize.
 */
package org.valnoria.stream.model.db.user.download;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import org.valnoria.stream.model.db.converter.Converters;

import androidx.room.util.CursorUtil;

public final class LocalVideoDao_Impl$15 implements Callable {
    // 0 reads all rows, 1 and above read the first row only
    public final int $r8$classId;
    // the DAO, whose __db field carries the RoomDatabase
    public final LocalVideoDao_Impl this$0;
    /**
     * This is the prepared query with its arguments already set. This object never binds it; it
     * only runs and releases it.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Stores the three values that every call reads; the DAO arrives under the name request.
     */
    public LocalVideoDao_Impl$15(LocalVideoDao_Impl request, RoomSQLiteQuery query, int classId) {
        this.$r8$classId = classId;
        this.this$0 = request;
        this.val$_statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                // The database is taken from the DAO's __db field, so that field must hold a
                // RoomDatabase or this cast fails.
                Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
                // The try begins right after the cursor is opened, so finally closes it even when
                // a column lookup or a row read throws.
                try {
                    // Indexes are looked up by column name once, before the loop, so the select
                    // may list its columns in any order. getColumnIndexOrThrow throws
                    // IllegalArgumentException if any of the ten names is absent from the result.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int imageRenditionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageRenditions");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeInBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sizeInBytes");
                    int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int streamStartDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamStartDateTime");
                    int startDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
                    int endDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTime");
                    int durationInSecondsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "durationInSeconds");
                    // The list is sized to the row count up front, so an empty result returns an
                    // empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances to and
                    // visits the first row, and the loop stops when it returns false.
                    while (cursor.moveToNext()) {
                        // isNull is checked before each getter because a getter on a NULL cell
                        // does not yield null; this way a NULL column becomes a null field.
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        String imageRenditions = cursor.isNull(imageRenditionsColumn) ? null : cursor.getString(imageRenditionsColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        Float sizeInBytes = cursor.isNull(sizeInBytesColumn) ? null : Float.valueOf(cursor.getFloat(sizeInBytesColumn));
                        String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                        // The three date columns pass through
                        // Converters.fromStringToOffsetDateTimeNullable, with null handed in for a
                        // NULL cell.
                        OffsetDateTime streamStartDateTime = Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(streamStartDateTimeColumn) ? null : cursor.getString(streamStartDateTimeColumn));
                        OffsetDateTime startDateTime = Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(startDateTimeColumn) ? null : cursor.getString(startDateTimeColumn));
                        OffsetDateTime endDateTime = Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(endDateTimeColumn) ? null : cursor.getString(endDateTimeColumn));
                        arrayList.add(new LocalVideo(id, description, imageRenditions, title, sizeInBytes, uri, streamStartDateTime, startDateTime, endDateTime, cursor.isNull(durationInSecondsColumn) ? null : Long.valueOf(cursor.getLong(durationInSecondsColumn))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            // Any id other than 0 skips the list path, and call_2 switches on the id again to pick
            // its branch.
            case 1:
                return call_2();
            default:
                return call_2();
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // For ids 0 and 2, releasing the query is tied to this object being collected. Id 1 has
        // already released it in call_2, and any other id only runs Object.finalize.
        switch (this.$r8$classId) {
            case 0:
                this.val$_statement.release();
                return;
            case 2:
                this.val$_statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Reads at most one row. moveToFirst returns false on an empty result, so localVideo stays
     * null and null is returned, and any rows after the first are ignored.
     */
    public final LocalVideo call_2() {
        switch (this.$r8$classId) {
            case 1: {
                Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int imageRenditionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageRenditions");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeInBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sizeInBytes");
                    int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int streamStartDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamStartDateTime");
                    int startDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
                    int endDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTime");
                    int durationInSecondsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "durationInSeconds");
                    LocalVideo localVideo = null;
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        String imageRenditions = cursor.isNull(imageRenditionsColumn) ? null : cursor.getString(imageRenditionsColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        Float sizeInBytes = cursor.isNull(sizeInBytesColumn) ? null : Float.valueOf(cursor.getFloat(sizeInBytesColumn));
                        String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                        localVideo = new LocalVideo(id, description, imageRenditions, title, sizeInBytes, uri, Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(streamStartDateTimeColumn) ? null : cursor.getString(streamStartDateTimeColumn)), Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(startDateTimeColumn) ? null : cursor.getString(startDateTimeColumn)), Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(endDateTimeColumn) ? null : cursor.getString(endDateTimeColumn)), cursor.isNull(durationInSecondsColumn) ? null : Long.valueOf(cursor.getLong(durationInSecondsColumn)));
                    }
                    return localVideo;
                } finally {
                    cursor.close();
                    // For id 1 the query is released together with the cursor, whether the row was
                    // read or the read failed.
                    this.val$_statement.release();
                }
            }
            // Reads the same way as case 1 but does not release the query here; for id 2, finalize
            // releases it.
            default: {
                Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int imageRenditionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageRenditions");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeInBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sizeInBytes");
                    int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int streamStartDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamStartDateTime");
                    int startDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
                    int endDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTime");
                    int durationInSecondsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "durationInSeconds");
                    LocalVideo localVideo = null;
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        String imageRenditions = cursor.isNull(imageRenditionsColumn) ? null : cursor.getString(imageRenditionsColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        Float sizeInBytes = cursor.isNull(sizeInBytesColumn) ? null : Float.valueOf(cursor.getFloat(sizeInBytesColumn));
                        String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                        localVideo = new LocalVideo(id, description, imageRenditions, title, sizeInBytes, uri, Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(streamStartDateTimeColumn) ? null : cursor.getString(streamStartDateTimeColumn)), Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(startDateTimeColumn) ? null : cursor.getString(startDateTimeColumn)), Converters.fromStringToOffsetDateTimeNullable(cursor.isNull(endDateTimeColumn) ? null : cursor.getString(endDateTimeColumn)), cursor.isNull(durationInSecondsColumn) ? null : Long.valueOf(cursor.getLong(durationInSecondsColumn)));
                    }
                    return localVideo;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
