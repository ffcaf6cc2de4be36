/*
 * Binds one Event to the 17 placeholders of an insert statement for Room's insertion adapter. In
 * createQuery, classId picks between an insert that aborts on a conflicting row and one that
 * replaces it. Both bind branches fill the same columns in the same order. Null strings and
 * numbers become SQL NULL, the four date-time fields become ISO instant text, and the two flags
 * become 0 or 1. The base adapter prepares the statement from createQuery's text and then calls
 * bind for each entity it inserts.
 */
package org.valnoria.stream.model.db.main.stream.event;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.format.DateTimeFormatter;

import org.valnoria.stream.model.db.main.MainDatabase;

/**
 * One class serves both conflict modes: EventDao_Impl builds one instance with classId 0 and one
 * with 1, and keeps them in separate slots.
 */
public final class EventDao_Impl$1 extends EntityInsertionAdapter {
    // 0: INSERT OR ABORT adapter, otherwise INSERT OR REPLACE adapter.
    public final int classId;

    /**
     * The database is passed to the base adapter, which uses it to compile the text returned by
     * createQuery.
     */
    public EventDao_Impl$1(MainDatabase database, int classId) {
        super(database);
        this.classId = classId;
    }

    /**
     * Column order in both strings must match the bind indexes below, for example id at 1, dvr at
     * 10 and endDateTime at 17. Adding a column needs its name, another placeholder and a bind in
     * each branch.
     */
    @Override
    public final String createQuery() {
        // Any classId other than 0 takes the replacing form, so 1 behaves the same as any other
        // nonzero number.
        switch(classId) {
            case 0:
                // With OR ABORT, a row that breaks a unique or primary key makes the statement
                // fail with an error and undo its own changes. Earlier work in the same
                // transaction is kept.
                return "INSERT OR ABORT INTO `Event` (`id`,`title`,`imageRenditions`,`imageAltText`,`videoRenditions`,`description`,`youtubeId`,`url`,`expirationDateTime`,`dvr`,`willBeVod`,`lang`,`localBroadcastCode`,`durationInSeconds`,`streamStartDateTime`,`startDateTime`,`endDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE, a stored row that clashes on a unique or primary key is deleted
                // first, so the new event takes its place.
                return "INSERT OR REPLACE INTO `Event` (`id`,`title`,`imageRenditions`,`imageAltText`,`videoRenditions`,`description`,`youtubeId`,`url`,`expirationDateTime`,`dvr`,`willBeVod`,`lang`,`localBroadcastCode`,`durationInSeconds`,`streamStartDateTime`,`startDateTime`,`endDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Both branches bind identical values, so the two adapters differ only in their SQL text.
     * Indexes are 1-based, and every one of the 17 is bound, so nothing from the previous row is
     * left when the statement is reused.
     */
    public final void bind(SupportSQLiteStatement stmt, Event value) {
        switch(classId) {
            case 0:
                // Each nullable field is checked first, so a null is written with bindNull and is
                // never passed to bindString.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }

                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }

                if (value.imageRenditions == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageRenditions);
                }

                if (value.imageAltText == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageAltText);
                }

                if (value.videoRenditions == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.videoRenditions);
                }

                if (value.description == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.description);
                }

                if (value.youtubeId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.youtubeId);
                }

                if (value.url == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.url);
                }

                // A date-time is stored as ISO_INSTANT text, which is the instant in UTC with a
                // trailing Z. A null field stays NULL. The value must carry an instant: a type
                // without one, such as a plain local date-time, makes format throw.
                String _tmp = value.expirationDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.expirationDateTime) : null;
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }

                // SQLite has no boolean type, so true binds as 1 and false as 0. For example, dvr
                // true and willBeVod false give 1 and 0. These two columns are never NULL.
                int _tmp_1 = value.dvr ? 1 : 0;
                stmt.bindLong(10, (long)_tmp_1);
                _tmp_1 = value.willBeVod ? 1 : 0;
                stmt.bindLong(11, (long)_tmp_1);
                if (value.lang == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.lang);
                }

                if (value.localBroadcastCode == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.localBroadcastCode);
                }

                // The duration is boxed: null gives NULL, and any other value is unboxed and bound
                // with bindLong.
                if (value.durationInSeconds == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.durationInSeconds);
                }

                _tmp = value.streamStartDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.streamStartDateTime) : null;
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp);
                }

                _tmp = value.startDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.startDateTime) : null;
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp);
                }

                _tmp = value.endDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.endDateTime) : null;
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                // Without this break, control would fall into the default branch and bind all 17
                // columns a second time.
                break;
            default:
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }

                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }

                if (value.imageRenditions == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageRenditions);
                }

                if (value.imageAltText == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageAltText);
                }

                if (value.videoRenditions == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.videoRenditions);
                }

                if (value.description == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.description);
                }

                if (value.youtubeId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.youtubeId);
                }

                if (value.url == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.url);
                }

                String _tmp_2 = value.expirationDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.expirationDateTime) : null;
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }

                int _tmp_3 = value.dvr ? 1 : 0;
                stmt.bindLong(10, (long)_tmp_3);
                _tmp_3 = value.willBeVod ? 1 : 0;
                stmt.bindLong(11, (long)_tmp_3);
                if (value.lang == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.lang);
                }

                if (value.localBroadcastCode == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.localBroadcastCode);
                }

                if (value.durationInSeconds == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.durationInSeconds);
                }

                _tmp_2 = value.streamStartDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.streamStartDateTime) : null;
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }

                _tmp_2 = value.startDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.startDateTime) : null;
                if (_tmp_2 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_2);
                }

                _tmp_2 = value.endDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(value.endDateTime) : null;
                if (_tmp_2 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_2);
                }
        }

    }

    /**
     * This is the untyped override that the base adapter calls. Both cases cast to Event and call
     * the typed bind. A value of another type throws ClassCastException, and a null value fails
     * when its id is read.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        switch(classId) {
            case 0:
                bind(stmt, (Event) value);
                return;
            default:
                bind(stmt, (Event) value);
        }
    }
}
