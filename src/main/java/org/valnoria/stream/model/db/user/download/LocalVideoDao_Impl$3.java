/*
 * Binds a LocalVideo to the delete or update statement of Room's EntityDeletionOrUpdateAdapter for
 * the LocalVideo table, with both statements matching by id. $r8$classId is fixed in the
 * constructor and picks both the SQL in createQuery and the branch in bind. For 0, bind fills only
 * the id for a DELETE; for any other value it fills all ten columns and then the id again for an
 * UPDATE. Room enters through the Object overload of bind, which casts and forwards to the typed
 * one.
 */
package org.valnoria.stream.model.db.user.download;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.valnoria.stream.model.db.user.UserDatabase;

public final class LocalVideoDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete adapter, anything else the update adapter
    public final int $r8$classId;

    public LocalVideoDao_Impl$3(UserDatabase database, int classId) {
        super(database);
        this.$r8$classId = classId;
    }

    /**
     * Placeholder numbers must match the order of the ? marks in createQuery, and a null field is
     * bound as SQL NULL.
     */
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LocalVideo localVideo) {
        switch (this.$r8$classId) {
            // The delete statement has one placeholder, so only the id is bound. A null id binds
            // NULL, and because = NULL is never true in SQL, no row is deleted.
            case 0: {
                String id = localVideo.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                return;
            }
            // Slots 1 to 10 fill the SET list in column order, in the same format the insert
            // adapter uses: dates as ISO_INSTANT text in UTC and the size widened from float to
            // double.
            default: {
                String id = localVideo.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String description = localVideo.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, description);
                }
                String imageRenditions = localVideo.imageRenditions;
                if (imageRenditions == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, imageRenditions);
                }
                String title = localVideo.title;
                if (title == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, title);
                }
                Float sizeInBytes = localVideo.sizeInBytes;
                if (sizeInBytes == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindDouble(5, sizeInBytes.floatValue());
                }
                String uri = localVideo.uri;
                if (uri == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, uri);
                }
                OffsetDateTime streamStartDateTime = localVideo.streamStartDateTime;
                String streamStartText = streamStartDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(streamStartDateTime) : null;
                if (streamStartText == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, streamStartText);
                }
                OffsetDateTime startDateTime = localVideo.startDateTime;
                String startText = startDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(startDateTime) : null;
                if (startText == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, startText);
                }
                OffsetDateTime endDateTime = localVideo.endDateTime;
                String endText = endDateTime != null ? DateTimeFormatter.ISO_INSTANT.format(endDateTime) : null;
                if (endText == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, endText);
                }
                Long durationInSeconds = localVideo.durationInSeconds;
                if (durationInSeconds == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, durationInSeconds);
                }
                // the id is bound again for the WHERE clause
                String whereId = localVideo.id;
                if (whereId == null) {
                    supportSQLiteStatement.bindNull(11);
                    return;
                } else {
                    supportSQLiteStatement.bindString(11, whereId);
                    return;
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        // DELETE matches rows by id. UPDATE OR ABORT sets every column, including id, and a
        // constraint conflict fails the statement rather than replacing a row. An id that matches
        // no row changes nothing and raises no error.
        switch (this.$r8$classId) {
            case 0:
                return "DELETE FROM `LocalVideo` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `LocalVideo` SET `id` = ?,`description` = ?,`imageRenditions` = ?,`title` = ?,`sizeInBytes` = ?,`uri` = ?,`streamStartDateTime` = ?,`startDateTime` = ?,`endDateTime` = ?,`durationInSeconds` = ? WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Casts to LocalVideo, so any other type throws ClassCastException. Both branches call the
        // same typed overload, which branches on $r8$classId itself.
        switch (this.$r8$classId) {
            case 0:
                bind(supportSQLiteStatement, (LocalVideo) entity);
                return;
            default:
                bind(supportSQLiteStatement, (LocalVideo) entity);
                return;
        }
    }
}
