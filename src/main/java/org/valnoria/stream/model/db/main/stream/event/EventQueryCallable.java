/*
 * Maps Event rows from a prepared query into Event objects, either all of them or only the first.
 * call() opens a cursor through DBUtil.query on the DAO's database and looks up each column's
 * index by name. It then reads every column with its NULL check, converts the four time columns
 * through Converters and closes the cursor in a finally. The classId chosen at construction
 * decides both the shape of the result and who releases the statement: single-row mode releases it
 * at the end of call(), and list mode leaves that to finalize. The statement must be fully bound
 * before call() runs, since nothing here binds it.
 */
package org.valnoria.stream.model.db.main.stream.event;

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
 * Runs one Event query against the database held in the DAO's __db. classId 0 maps every row to a
 * list; any other value maps only the first row or gives null.
 */
public final class EventQueryCallable implements Callable {
    // 0: query returning all rows, otherwise query returning the first row or null.
    public final int classId;
    /**
     * The DAO whose __db field call() reads on every run; the query runs against whatever database
     * that field holds at that moment.
     */
    public final EventDao_Impl eventDao;
    /**
     * This object owns the statement and is the only place that releases it, either in call() or
     * in finalize, depending on classId.
     */
    public final RoomSQLiteQuery statement;

    /**
     * In list mode call() closes the cursor but does not release the statement, so the statement
     * is released when this object is collected. In single-row mode call() releases it itself, so
     * finalize only defers to the superclass.
     */
    @Override
    public final void finalize() throws Throwable {
        if (this.classId != 0) {
            // Object's finalize does nothing, so a single-row instance has no cleanup of its own
            // here.
            super.finalize();
        } else {
            // This release runs on the finalizer thread at a time the garbage collector picks. It
            // runs whether or not call() was ever invoked.
            statement.release();
        }
    }

    /**
     * The constructor only stores its arguments; no query runs until call().
     */
    public EventQueryCallable(final EventDao_Impl eventDao, final RoomSQLiteQuery _statement, int classId) {
        this.classId = classId;
        this.eventDao = eventDao;
        this.statement = _statement;
    }

    @Override
    public final Object call() {
        // The fields are copied to locals once, and queryId chooses between the two mapping paths
        // below.
        int queryId = classId;
        final RoomSQLiteQuery _statement = statement;
        final EventDao_Impl outer = eventDao;
        switch(queryId) {
            // List mode: every row becomes an Event, in the order the cursor gives them.
            case 0:
                // The DAO must have been built with a database. The cast fails for a DAO in the
                // toolbar role.
                final Cursor _cursor = DBUtil.query((RoomDatabase)outer.__db, _statement, false, null);

                // The try opens right after the query, so every later failure, including a missing
                // column, still reaches the finally.
                try {
                    // Column positions are resolved once per query, not once per row. A missing
                    // column throws here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Lookups are by name, so the query may return the columns in any order or add
                    // others; only a missing column fails.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfImageRenditions = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRenditions");
                    final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAltText");
                    final int _cursorIndexOfVideoRenditions = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRenditions");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeId");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    // The four time columns hold ISO instant text, which is parsed after the null
                    // check further down.
                    final int _cursorIndexOfExpirationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateTime");
                    // dvr and willBeVod are read as plain ints with no NULL check, matching their
                    // NOT NULL columns.
                    final int _cursorIndexOfDvr = CursorUtil.getColumnIndexOrThrow(_cursor, "dvr");
                    final int _cursorIndexOfWillBeVod = CursorUtil.getColumnIndexOrThrow(_cursor, "willBeVod");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                    final int _cursorIndexOfLocalBroadcastCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localBroadcastCode");
                    // durationInSeconds is the one nullable integer column, and it is read further
                    // down with its own NULL check.
                    final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
                    final int _cursorIndexOfStreamStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "streamStartDateTime");
                    final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
                    // endDateTime is the last of the seventeen columns that the Event constructor
                    // takes.
                    final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
                    // Presized to the row count so adding rows does not grow the list.
                    final ArrayList<Event> _result = new ArrayList<>(_cursor.getCount());

                    // The cursor starts before the first row. No rows gives an empty list, never
                    // null.
                    while(_cursor.moveToNext()) {
                        // Each text column follows one pattern: it starts at null, and its text is
                        // read only when the column is not NULL, so a NULL column maps to a null
                        // field.
                        String _tmpId = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpTitle = null;
                        if (!_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        String _tmpImageRenditions = null;
                        if (!_cursor.isNull(_cursorIndexOfImageRenditions)) {
                            _tmpImageRenditions = _cursor.getString(_cursorIndexOfImageRenditions);
                        }

                        String _tmpImageAltText = null;
                        if (!_cursor.isNull(_cursorIndexOfImageAltText)) {
                            _tmpImageAltText = _cursor.getString(_cursorIndexOfImageAltText);
                        }

                        String _tmpVideoRenditions = null;
                        if (!_cursor.isNull(_cursorIndexOfVideoRenditions)) {
                            _tmpVideoRenditions = _cursor.getString(_cursorIndexOfVideoRenditions);
                        }

                        String _tmpDescription = null;
                        if (!_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        String _tmpYoutubeId = null;
                        if (!_cursor.isNull(_cursorIndexOfYoutubeId)) {
                            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
                        }

                        String _tmpUrl = null;
                        if (!_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }

                        // _tmp is scratch text shared by all four time columns. Each column reads
                        // into it and passes it to the converter before the next column reuses it.
                        String _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfExpirationDateTime)) {
                            _tmp = _cursor.getString(_cursorIndexOfExpirationDateTime);
                        }

                        // The stored ISO text is parsed back to a time; a NULL column stays null.
                        final OffsetDateTime _tmpExpirationDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        // The adapter always binds 0 or 1 here, and any non-zero value reads as
                        // true.
                        final int _tmp_1 = _cursor.getInt(_cursorIndexOfDvr);
                        final boolean _tmpDvr = _tmp_1 != 0;
                        final int _tmp_2 = _cursor.getInt(_cursorIndexOfWillBeVod);
                        // willBeVod is read the same way as dvr.
                        final boolean _tmpWillBeVod = _tmp_2 != 0;
                        // lang and localBroadcastCode follow the text pattern, so NULL maps to
                        // null.
                        String _tmpLang = null;
                        if (!_cursor.isNull(_cursorIndexOfLang)) {
                            _tmpLang = _cursor.getString(_cursorIndexOfLang);
                        }

                        String _tmpLocalBroadcastCode = null;
                        if (!_cursor.isNull(_cursorIndexOfLocalBroadcastCode)) {
                            _tmpLocalBroadcastCode = _cursor.getString(_cursorIndexOfLocalBroadcastCode);
                        }

                        // Kept as a boxed Long so that NULL stays distinct from a duration of 0.
                        Long _tmpDurationInSeconds = null;
                        // getLong is called only when the column holds a value, so a stored 3600
                        // becomes 3600L and NULL stays null.
                        if (!_cursor.isNull(_cursorIndexOfDurationInSeconds)) {
                            _tmpDurationInSeconds = _cursor.getLong(_cursorIndexOfDurationInSeconds);
                        }

                        // _tmp must be reset first; otherwise a NULL streamStartDateTime would be
                        // parsed from the expiration text still held in _tmp.
                        _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfStreamStartDateTime)) {
                            _tmp = _cursor.getString(_cursorIndexOfStreamStartDateTime);
                        }

                        // For example, a stored 2020-01-01T08:00:00Z parses to 08:00 at offset Z,
                        // and a null _tmp gives a null time.
                        final OffsetDateTime _tmpStreamStartDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfStartDateTime)) {
                            _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
                        }

                        final OffsetDateTime _tmpStartDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        // The same reset comes before endDateTime, for the same reason.
                        _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfEndDateTime)) {
                            _tmp = _cursor.getString(_cursorIndexOfEndDateTime);
                        }

                        final OffsetDateTime _tmpEndDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        // The arguments are positional, so their order must match Event's
                        // constructor exactly. Swapping two String columns such as title and
                        // description would compile and quietly mix them up.
                        final Event _item = new Event(_tmpId, _tmpTitle, _tmpImageRenditions, _tmpImageAltText, _tmpVideoRenditions, _tmpDescription, _tmpYoutubeId, _tmpUrl, _tmpExpirationDateTime, _tmpDvr, _tmpWillBeVod, _tmpLang, _tmpLocalBroadcastCode, _tmpDurationInSeconds, _tmpStreamStartDateTime, _tmpStartDateTime, _tmpEndDateTime);
                        // Rows are added in cursor order, so the list keeps the query's ORDER BY,
                        // if it has one.
                        _result.add(_item);
                    }

                    // The cursor is closed after the list is complete and before the caller
                    // receives it.
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            // Single-row mode: any classId other than 0, such as 1, takes this path.
            default:
                // Same column mapping as list mode, but only the first row is read.
                final Cursor _cursor_1 = DBUtil.query((RoomDatabase)outer.__db, _statement, false, null);
                // The variable is final, so each branch below must assign it exactly once before
                // the finally.
                final Event _result_1;

                // The same try-finally pattern as list mode, with the statement release added to
                // the finally.
                try {
                    // Column indexes are looked up even when the result has no rows, so a missing
                    // column throws before the row check.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor_1, "title");
                    final int _cursorIndexOfImageRenditions = CursorUtil.getColumnIndexOrThrow(_cursor_1, "imageRenditions");
                    final int _cursorIndexOfImageAltText = CursorUtil.getColumnIndexOrThrow(_cursor_1, "imageAltText");
                    final int _cursorIndexOfVideoRenditions = CursorUtil.getColumnIndexOrThrow(_cursor_1, "videoRenditions");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor_1, "description");
                    final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "youtubeId");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor_1, "url");
                    final int _cursorIndexOfExpirationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor_1, "expirationDateTime");
                    final int _cursorIndexOfDvr = CursorUtil.getColumnIndexOrThrow(_cursor_1, "dvr");
                    final int _cursorIndexOfWillBeVod = CursorUtil.getColumnIndexOrThrow(_cursor_1, "willBeVod");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lang");
                    final int _cursorIndexOfLocalBroadcastCode = CursorUtil.getColumnIndexOrThrow(_cursor_1, "localBroadcastCode");
                    final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor_1, "durationInSeconds");
                    final int _cursorIndexOfStreamStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor_1, "streamStartDateTime");
                    final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor_1, "startDateTime");
                    // All seventeen indexes are fixed before the first row is read.
                    final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor_1, "endDateTime");
                    // Extra rows are ignored, and no rows gives null.
                    if (_cursor_1.moveToFirst()) {
                        // The first row is mapped with the same NULL handling as each row in list
                        // mode.
                        String _tmpId = null;
                        if (!_cursor_1.isNull(_cursorIndexOfId)) {
                            _tmpId = _cursor_1.getString(_cursorIndexOfId);
                        }

                        String _tmpTitle = null;
                        if (!_cursor_1.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = _cursor_1.getString(_cursorIndexOfTitle);
                        }

                        String _tmpImageRenditions = null;
                        if (!_cursor_1.isNull(_cursorIndexOfImageRenditions)) {
                            _tmpImageRenditions = _cursor_1.getString(_cursorIndexOfImageRenditions);
                        }

                        String _tmpImageAltText = null;
                        if (!_cursor_1.isNull(_cursorIndexOfImageAltText)) {
                            _tmpImageAltText = _cursor_1.getString(_cursorIndexOfImageAltText);
                        }

                        String _tmpVideoRenditions = null;
                        if (!_cursor_1.isNull(_cursorIndexOfVideoRenditions)) {
                            _tmpVideoRenditions = _cursor_1.getString(_cursorIndexOfVideoRenditions);
                        }

                        String _tmpDescription = null;
                        if (!_cursor_1.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = _cursor_1.getString(_cursorIndexOfDescription);
                        }

                        String _tmpYoutubeId = null;
                        if (!_cursor_1.isNull(_cursorIndexOfYoutubeId)) {
                            _tmpYoutubeId = _cursor_1.getString(_cursorIndexOfYoutubeId);
                        }

                        String _tmpUrl = null;
                        if (!_cursor_1.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = _cursor_1.getString(_cursorIndexOfUrl);
                        }

                        // _tmp again serves all four time columns in turn and is reset to null
                        // before each one.
                        String _tmp = null;
                        if (!_cursor_1.isNull(_cursorIndexOfExpirationDateTime)) {
                            _tmp = _cursor_1.getString(_cursorIndexOfExpirationDateTime);
                        }

                        final OffsetDateTime _tmpExpirationDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        // dvr is compared inline here rather than through a temporary, with the
                        // same result as in list mode.
                        final boolean _tmpDvr = _cursor_1.getInt(_cursorIndexOfDvr) != 0;
                        // willBeVod matches dvr: a stored 0 gives false.
                        final boolean _tmpWillBeVod = _cursor_1.getInt(_cursorIndexOfWillBeVod) != 0;
                        String _tmpLang = null;
                        if (!_cursor_1.isNull(_cursorIndexOfLang)) {
                            _tmpLang = _cursor_1.getString(_cursorIndexOfLang);
                        }

                        String _tmpLocalBroadcastCode = null;
                        if (!_cursor_1.isNull(_cursorIndexOfLocalBroadcastCode)) {
                            _tmpLocalBroadcastCode = _cursor_1.getString(_cursorIndexOfLocalBroadcastCode);
                        }

                        Long _tmpDurationInSeconds = null;
                        if (!_cursor_1.isNull(_cursorIndexOfDurationInSeconds)) {
                            _tmpDurationInSeconds = _cursor_1.getLong(_cursorIndexOfDurationInSeconds);
                        }

                        // The reset comes before each later time column, as in list mode.
                        _tmp = null;
                        if (!_cursor_1.isNull(_cursorIndexOfStreamStartDateTime)) {
                            _tmp = _cursor_1.getString(_cursorIndexOfStreamStartDateTime);
                        }

                        final OffsetDateTime _tmpStreamStartDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        _tmp = null;
                        if (!_cursor_1.isNull(_cursorIndexOfStartDateTime)) {
                            _tmp = _cursor_1.getString(_cursorIndexOfStartDateTime);
                        }

                        final OffsetDateTime _tmpStartDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        _tmp = null;
                        if (!_cursor_1.isNull(_cursorIndexOfEndDateTime)) {
                            _tmp = _cursor_1.getString(_cursorIndexOfEndDateTime);
                        }

                        final OffsetDateTime _tmpEndDateTime = Converters.fromStringToOffsetDateTimeNullable(_tmp);
                        // The Event is built with the same argument order as in list mode, so a
                        // change to Event's constructor must be made in both places.
                        _result_1 = new Event(_tmpId, _tmpTitle, _tmpImageRenditions, _tmpImageAltText, _tmpVideoRenditions, _tmpDescription, _tmpYoutubeId, _tmpUrl, _tmpExpirationDateTime, _tmpDvr, _tmpWillBeVod, _tmpLang, _tmpLocalBroadcastCode, _tmpDurationInSeconds, _tmpStreamStartDateTime, _tmpStartDateTime, _tmpEndDateTime);
                    } else {
                        // When there is no first row, such as a lookup by an id that is not
                        // stored, the result is null rather than an exception.
                        _result_1 = null;
                    }
                } finally {
                    // Closing the cursor and releasing the statement both happen here, so this
                    // statement cannot be run again after call returns.
                    _cursor_1.close();
                    // The release follows the close, once the cursor that came from this statement
                    // is done.
                    _statement.release();
                }

                // Returned after the finally has closed the cursor and released the statement; it
                // is null when no row matched.
                return _result_1;
        }
    }
}
