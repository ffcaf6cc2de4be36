/*
 * Binds one Video into a 13-column insert statement for the Video table, for Room's insertion
 * adapter, which calls createQuery to get the SQL and bind to fill its placeholders for each
 * entity. The $r8$classId value given at construction selects both the SQL text and the branch
 * taken in bind, so one class serves both the conflict-aborting and the conflict-replacing insert.
 * Both branches bind the same fields to the same positions, write SQL NULL for any null field and
 * store the three date-time fields as ISO instant text. The position of each value in bind must
 * stay in step with the column list in createQuery.
 */
package org.valnoria.stream.model.db.main.vod.video;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.valnoria.stream.model.db.main.MainDatabase;

/**
 * Both query strings share one placeholder layout, so a new column has to be added to both strings
 * and to both branches of bind, or the positions fall out of step.
 */
public final class VideoDao_Impl$1 extends EntityInsertionAdapter<Video> {
    // 0 = insert or abort, otherwise insert or replace
    public final int $r8$classId;

    /**
     * classId picks the statement: 0 gives the abort form, any other value the replace form.
     */
    public VideoDao_Impl$1(MainDatabase mainDatabase, int classId) {
        // The superclass builds its statement from the text that createQuery returns, against this
        // database.
        super(mainDatabase);
        // The field is final and set only here, so an adapter's SQL and its binding branch always
        // agree for its whole life.
        this.$r8$classId = classId;
    }

    /**
     * Placeholders are 1-based and follow the column order in createQuery: id at 1 through
     * endDateTime at 13.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Video video) {
        String streamStartText;
        String startText;
        String endText;
        // The two branches are identical because both insert forms list the same 13 columns in the
        // same order; only the SQL differs.
        switch (this.$r8$classId) {
            case 0: {
                String id = video.id;
                // A null field is bound as SQL NULL rather than skipped, so every one of the 13
                // placeholders gets a value on each call.
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String description = video.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, description);
                }
                String hlsUrl = video.hlsUrl;
                if (hlsUrl == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, hlsUrl);
                }
                String imageRenditions = video.imageRenditions;
                if (imageRenditions == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, imageRenditions);
                }
                String mp4Url = video.mp4Url;
                if (mp4Url == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, mp4Url);
                }
                String title = video.title;
                if (title == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, title);
                }
                Integer sortOrder = video.sortOrder;
                // The null check keeps a missing sortOrder as NULL in the column rather than 0; a
                // present value is unboxed and widened to long, so 3 is stored as the integer 3.
                if (sortOrder == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, sortOrder.intValue());
                }
                String youtubeUrl = video.youtubeUrl;
                if (youtubeUrl == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, youtubeUrl);
                }
                Float sizeInBytes = video.sizeInBytes;
                if (sizeInBytes == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    // bindDouble takes a double, so the float is widened; widening is exact, so
                    // 1.5f is stored as 1.5, while 0.1f keeps its float rounding and is stored as
                    // 0.10000000149011612.
                    supportSQLiteStatement.bindDouble(9, sizeInBytes.floatValue());
                }
                OffsetDateTime streamStartDateTime = video.streamStartDateTime;
                if (streamStartDateTime != null) {
                    // ISO_INSTANT writes the moment in UTC with a trailing Z, so the offset is
                    // folded into the time and not kept: 12:00 at +02:00 is written with a time
                    // part of 10:00:00Z.
                    streamStartText = DateTimeFormatter.ISO_INSTANT.format(streamStartDateTime);
                } else {
                    streamStartText = null;
                }
                // The null test is made on the formatted text, so a null date-time reaches
                // bindNull by the same path as any other null field.
                if (streamStartText == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, streamStartText);
                }
                OffsetDateTime startDateTime = video.startDateTime;
                if (startDateTime != null) {
                    startText = DateTimeFormatter.ISO_INSTANT.format(startDateTime);
                } else {
                    startText = null;
                }
                if (startText == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, startText);
                }
                Long durationInSeconds = video.durationInSeconds;
                if (durationInSeconds == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    // The duration is already a Long, so it is bound without widening; a null
                    // duration stays NULL, not 0.
                    supportSQLiteStatement.bindLong(12, durationInSeconds.longValue());
                }
                OffsetDateTime endDateTime = video.endDateTime;
                if (endDateTime != null) {
                    endText = DateTimeFormatter.ISO_INSTANT.format(endDateTime);
                } else {
                    endText = null;
                }
                // Both arms of the last placeholder return, so control never falls through into
                // the default branch.
                if (endText == null) {
                    supportSQLiteStatement.bindNull(13);
                    return;
                } else {
                    supportSQLiteStatement.bindString(13, endText);
                    return;
                }
            }
            // Same bindings in the same order as case 0, so both insert modes write identical
            // column values for the same Video.
            default: {
                String id = video.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String description = video.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, description);
                }
                String hlsUrl = video.hlsUrl;
                if (hlsUrl == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, hlsUrl);
                }
                String imageRenditions = video.imageRenditions;
                if (imageRenditions == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, imageRenditions);
                }
                String mp4Url = video.mp4Url;
                if (mp4Url == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, mp4Url);
                }
                String title = video.title;
                if (title == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, title);
                }
                Integer sortOrder = video.sortOrder;
                if (sortOrder == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, sortOrder.intValue());
                }
                String youtubeUrl = video.youtubeUrl;
                if (youtubeUrl == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, youtubeUrl);
                }
                Float sizeInBytes = video.sizeInBytes;
                if (sizeInBytes == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    // Same float-to-double widening as case 0, so a size reads back with the same
                    // precision in either mode.
                    supportSQLiteStatement.bindDouble(9, sizeInBytes.floatValue());
                }
                OffsetDateTime streamStartDateTime = video.streamStartDateTime;
                if (streamStartDateTime != null) {
                    streamStartText = DateTimeFormatter.ISO_INSTANT.format(streamStartDateTime);
                } else {
                    streamStartText = null;
                }
                if (streamStartText == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, streamStartText);
                }
                OffsetDateTime startDateTime = video.startDateTime;
                if (startDateTime != null) {
                    startText = DateTimeFormatter.ISO_INSTANT.format(startDateTime);
                } else {
                    startText = null;
                }
                if (startText == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, startText);
                }
                Long durationInSeconds = video.durationInSeconds;
                if (durationInSeconds == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, durationInSeconds.longValue());
                }
                // endDateTime uses the same UTC instant text as the other two date-times, so all
                // three columns share one text format.
                OffsetDateTime endDateTime = video.endDateTime;
                if (endDateTime != null) {
                    endText = DateTimeFormatter.ISO_INSTANT.format(endDateTime);
                } else {
                    endText = null;
                }
                if (endText == null) {
                    supportSQLiteStatement.bindNull(13);
                    return;
                } else {
                    supportSQLiteStatement.bindString(13, endText);
                    return;
                }
            }
        }
    }

    /**
     * The returned text must hold exactly 13 placeholders, in the order bind fills them.
     */
    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                // INSERT OR ABORT: when the new row breaks a uniqueness or other constraint,
                // SQLite backs out this statement, keeps earlier changes in the transaction and
                // reports an error, so the row already stored stays as it was.
                return "INSERT OR ABORT INTO `Video` (`id`,`description`,`hlsUrl`,`imageRenditions`,`mp4Url`,`title`,`sortOrder`,`youtubeUrl`,`sizeInBytes`,`streamStartDateTime`,`startDateTime`,`durationInSeconds`,`endDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // INSERT OR REPLACE: a row that conflicts on a uniqueness constraint is deleted
                // and the new row inserted, so every column takes the new values, nulls included.
                return "INSERT OR REPLACE INTO `Video` (`id`,`description`,`hlsUrl`,`imageRenditions`,`mp4Url`,`title`,`sortOrder`,`youtubeUrl`,`sizeInBytes`,`streamStartDateTime`,`startDateTime`,`durationInSeconds`,`endDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
