/*
 * Runs a prepared Room query against the DAO's database and maps result rows into Video objects,
 * either collecting every row into a list or returning only the first row, as $r8$classId selects.
 * call() opens a cursor, resolves the 13 column indexes by name once, reads each column with a
 * null check and turns the three text date-time columns back into OffsetDateTime through
 * Converters. The cursor is closed on every path. The query object is released at the end of
 * call() in the first-row mode and only from finalize in the list mode.
 */
package org.valnoria.stream.model.db.main.vod.video;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import org.valnoria.stream.model.db.converter.Converters;

import androidx.room.util.CursorUtil;

/**
 * call() returns a List of Video in list mode and a Video or null in first-row mode, so callers
 * must cast the raw Object to match the mode they chose.
 */
public final class VideoDao_Impl$13 implements Callable {
    // 0 = query all rows into a list, otherwise query the first row only
    public final int $r8$classId;
    /**
     * Only its __db field is read, as the database each query runs on.
     */
    public final VideoDao_Impl this$0;
    /**
     * In first-row mode this query is released at the end of call(); in list mode it is released
     * only in finalize, so it stays usable across repeated calls until then.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * dao.__db is the database the query runs on.
     */
    public VideoDao_Impl$13(VideoDao_Impl state, RoomSQLiteQuery query, int classId) {
        this.$r8$classId = classId;
        this.this$0 = state;
        // The query reference is kept as given and the same object is run on every call.
        this.val$_statement = query;
    }

    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0: {
                // DBUtil.query runs the statement with copying turned off and no cancellation
                // signal, and returns a cursor over the result.
                Cursor query = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, so a query that does not select all 13 columns fails here, before
                    // any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int hlsUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "hlsUrl");
                    int imageRenditionsIndex = CursorUtil.getColumnIndexOrThrow(query, "imageRenditions");
                    int mp4UrlIndex = CursorUtil.getColumnIndexOrThrow(query, "mp4Url");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "sortOrder");
                    int youtubeUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "youtubeUrl");
                    int sizeInBytesIndex = CursorUtil.getColumnIndexOrThrow(query, "sizeInBytes");
                    int streamStartDateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "streamStartDateTime");
                    int startDateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "startDateTime");
                    int durationInSecondsIndex = CursorUtil.getColumnIndexOrThrow(query, "durationInSeconds");
                    int endDateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "endDateTime");
                    // The list is presized to the cursor's row count, so an empty result gives an
                    // empty list, never null.
                    ArrayList videos = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each read checks isNull first because getInt, getLong and getFloat
                        // return 0 for a NULL cell; without the check a missing sortOrder would
                        // come back as 0 instead of null.
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String description = query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex);
                        String hlsUrl = query.isNull(hlsUrlIndex) ? null : query.getString(hlsUrlIndex);
                        String imageRenditions = query.isNull(imageRenditionsIndex) ? null : query.getString(imageRenditionsIndex);
                        String mp4Url = query.isNull(mp4UrlIndex) ? null : query.getString(mp4UrlIndex);
                        String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                        Integer sortOrder = query.isNull(sortOrderIndex) ? null : Integer.valueOf(query.getInt(sortOrderIndex));
                        String youtubeUrl = query.isNull(youtubeUrlIndex) ? null : query.getString(youtubeUrlIndex);
                        Float sizeInBytes = query.isNull(sizeInBytesIndex) ? null : Float.valueOf(query.getFloat(sizeInBytesIndex));
                        // Date-time columns are read as text and passed to Converters, with null
                        // passed in for a NULL cell.
                        OffsetDateTime streamStartDateTime = Converters.fromStringToOffsetDateTimeNullable(query.isNull(streamStartDateTimeIndex) ? null : query.getString(streamStartDateTimeIndex));
                        OffsetDateTime startDateTime = Converters.fromStringToOffsetDateTimeNullable(query.isNull(startDateTimeIndex) ? null : query.getString(startDateTimeIndex));
                        Long durationInSeconds = query.isNull(durationInSecondsIndex) ? null : Long.valueOf(query.getLong(durationInSecondsIndex));
                        OffsetDateTime endDateTime = Converters.fromStringToOffsetDateTimeNullable(query.isNull(endDateTimeIndex) ? null : query.getString(endDateTimeIndex));
                        // Rows are added in cursor order, so the list keeps whatever ordering the
                        // query's SQL imposes.
                        videos.add(new Video(id, description, hlsUrl, imageRenditions, mp4Url, title, sortOrder, youtubeUrl, sizeInBytes, streamStartDateTime, startDateTime, durationInSeconds, endDateTime));
                    }
                    return videos;
                } finally {
                    // The finally closes the cursor on a normal return and on any exception from
                    // the reads, while the query itself is kept for later calls.
                    query.close();
                }
            }
            // Same column lookups and per-column reads as the list branch, applied to the first
            // row only.
            default: {
                Cursor query = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int hlsUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "hlsUrl");
                    int imageRenditionsIndex = CursorUtil.getColumnIndexOrThrow(query, "imageRenditions");
                    int mp4UrlIndex = CursorUtil.getColumnIndexOrThrow(query, "mp4Url");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "sortOrder");
                    int youtubeUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "youtubeUrl");
                    int sizeInBytesIndex = CursorUtil.getColumnIndexOrThrow(query, "sizeInBytes");
                    int streamStartDateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "streamStartDateTime");
                    int startDateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "startDateTime");
                    int durationInSecondsIndex = CursorUtil.getColumnIndexOrThrow(query, "durationInSeconds");
                    int endDateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "endDateTime");
                    Video video = null;
                    // moveToFirst is false on an empty result, so video stays null and null is
                    // returned; any rows after the first are ignored.
                    if (query.moveToFirst()) {
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String description = query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex);
                        String hlsUrl = query.isNull(hlsUrlIndex) ? null : query.getString(hlsUrlIndex);
                        String imageRenditions = query.isNull(imageRenditionsIndex) ? null : query.getString(imageRenditionsIndex);
                        String mp4Url = query.isNull(mp4UrlIndex) ? null : query.getString(mp4UrlIndex);
                        String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                        Integer sortOrder = query.isNull(sortOrderIndex) ? null : Integer.valueOf(query.getInt(sortOrderIndex));
                        String youtubeUrl = query.isNull(youtubeUrlIndex) ? null : query.getString(youtubeUrlIndex);
                        Float sizeInBytes = query.isNull(sizeInBytesIndex) ? null : Float.valueOf(query.getFloat(sizeInBytesIndex));
                        OffsetDateTime streamStartDateTime = Converters.fromStringToOffsetDateTimeNullable(query.isNull(streamStartDateTimeIndex) ? null : query.getString(streamStartDateTimeIndex));
                        OffsetDateTime startDateTime = Converters.fromStringToOffsetDateTimeNullable(query.isNull(startDateTimeIndex) ? null : query.getString(startDateTimeIndex));
                        Long durationInSeconds = query.isNull(durationInSecondsIndex) ? null : Long.valueOf(query.getLong(durationInSecondsIndex));
                        OffsetDateTime endDateTime = Converters.fromStringToOffsetDateTimeNullable(query.isNull(endDateTimeIndex) ? null : query.getString(endDateTimeIndex));
                        video = new Video(id, description, hlsUrl, imageRenditions, mp4Url, title, sortOrder, youtubeUrl, sizeInBytes, streamStartDateTime, startDateTime, durationInSeconds, endDateTime);
                    }
                    return video;
                } finally {
                    query.close();
                    // The cursor is closed before the query is released, and both happen even if a
                    // read throws; once released the query goes back to Room's pool, so an
                    // instance in this mode should not be called again.
                    this.val$_statement.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // finalize runs only when the garbage collector finds this object unreachable, so list
        // mode holds its query until then; first-row mode has already released its query in call()
        // and only defers to Object's finalize.
        switch (this.$r8$classId) {
            case 0:
                // The list query is reused across calls, so it is only released here
                this.val$_statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
