/*
 * Binds a Video into either a delete-by-id statement or a full-row update statement for the Video
 * table, for Room's delete-or-update adapter, which gets its SQL from createQuery and calls bind
 * for each entity. The $r8$classId given at construction selects the SQL and the matching branch
 * in bind. Delete binds only the id. Update binds all 13 columns as SET values and then the id a
 * second time for the WHERE clause, 14 placeholders in all.
 */
package org.valnoria.stream.model.db.main.vod.video;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.valnoria.stream.model.db.main.MainDatabase;

/**
 * In both modes the row is found only by id, so the Video's other fields play no part in which row
 * is affected.
 */
public final class VideoDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Video> {
    // 0 = delete by id, otherwise update by id
    public final int $r8$classId;

    /**
     * classId picks the statement: 0 gives delete, any other value gives update.
     */
    public VideoDao_Impl$3(MainDatabase mainDatabase, int classId) {
        super(mainDatabase);
        // The field is final, so the SQL chosen in createQuery and the branch taken in bind always
        // match.
        this.$r8$classId = classId;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Video video) {
        String streamStartText;
        String startText;
        String endText;
        switch (this.$r8$classId) {
            case 0: {
                // Delete needs one value: the id fills the single placeholder in the WHERE clause.
                String id = video.id;
                // A null id binds NULL, and because id = NULL is never true in SQL, the delete
                // then removes no row.
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                return;
            }
            // Positions 1 to 13 follow the SET list in createQuery, with the same null handling
            // and conversions as the insert adapter: ISO instant text for date-times and widened
            // numbers.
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
                    // The float is widened to double for binding; 1.5f is stored as exactly 1.5.
                    supportSQLiteStatement.bindDouble(9, sizeInBytes.floatValue());
                }
                OffsetDateTime streamStartDateTime = video.streamStartDateTime;
                // The date-time is written as UTC instant text, so the offset of the
                // OffsetDateTime is not stored.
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
                OffsetDateTime endDateTime = video.endDateTime;
                if (endDateTime != null) {
                    endText = DateTimeFormatter.ISO_INSTANT.format(endDateTime);
                } else {
                    endText = null;
                }
                if (endText == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, endText);
                }
                // Position 14 is the WHERE value and reads the same id field bound at position 1,
                // so SET id writes back the value the row already has; a Video with id "a" updates
                // only the row whose id is "a", and a null id matches no row.
                String whereId = video.id;
                if (whereId == null) {
                    supportSQLiteStatement.bindNull(14);
                    return;
                } else {
                    supportSQLiteStatement.bindString(14, whereId);
                    return;
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                // One placeholder, filled by bind's case 0 at position 1.
                return "DELETE FROM `Video` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT: on a constraint conflict SQLite backs out this statement and
                // reports an error, leaving the row unchanged; 13 SET placeholders plus one in
                // WHERE give the 14 positions bind fills.
                return "UPDATE OR ABORT `Video` SET `id` = ?,`description` = ?,`hlsUrl` = ?,`imageRenditions` = ?,`mp4Url` = ?,`title` = ?,`sortOrder` = ?,`youtubeUrl` = ?,`sizeInBytes` = ?,`streamStartDateTime` = ?,`startDateTime` = ?,`durationInSeconds` = ?,`endDateTime` = ? WHERE `id` = ?";
        }
    }
}
