/*
 * Binds one LocalVideo to the ten placeholders of a LocalVideo insert statement for Room's
 * EntityInsertionAdapter. $r8$classId is fixed at construction and picks the SQL that createQuery
 * returns: insert-or-abort for 0 and insert-or-replace otherwise. Both bind branches fill the same
 * slots in the same order. Room enters through the Object overload of bind, which casts and
 * forwards to the typed overload. Placeholder i takes the i-th column in the column list of
 * createQuery.
 */
package org.valnoria.stream.model.db.user.download;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.valnoria.stream.model.db.user.UserDatabase;

public final class LocalVideoDao_Impl$1 extends EntityInsertionAdapter {
    // 0 selects the insert-or-abort adapter, anything else the insert-or-replace adapter
    public final int $r8$classId;

    /**
     * The database goes to the adapter's base class, which prepares statements against it. classId
     * has to be chosen here because it is final and both createQuery and bind read it on every
     * use.
     */
    public LocalVideoDao_Impl$1(UserDatabase database, int classId) {
        super(database);
        this.$r8$classId = classId;
    }

    /**
     * Writes each field of localVideo into its numbered slot and uses bindNull for a null field,
     * so the column gets SQL NULL rather than some default. The two branches are identical, so a
     * change to the column list must be made in both of them and in createQuery. A null localVideo
     * throws NullPointerException at the first field read.
     */
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LocalVideo localVideo) {
        switch (this.$r8$classId) {
            case 0: {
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
                // The Float is widened to double for bindDouble. A float holds whole numbers
                // exactly only up to 16,777,216, so a larger byte count is stored as the nearest
                // float value; for example, 16,777,217 becomes 16,777,216.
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
                // Dates are written as ISO_INSTANT text, which converts the value to UTC and keeps
                // only the instant. For example, 10:00 at offset +02:00 is stored as 08:00 with a
                // trailing Z, and the original offset is not part of the stored text.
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
                // The Long is unboxed for bindLong, and the null check before it is what keeps
                // that unboxing from throwing.
                Long durationInSeconds = localVideo.durationInSeconds;
                if (durationInSeconds == null) {
                    supportSQLiteStatement.bindNull(10);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(10, durationInSeconds);
                    return;
                }
            }
            // Makes the same bindings as case 0. Only the SQL from createQuery differs, so the
            // conflict handling is set there and not here.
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
                    return;
                } else {
                    supportSQLiteStatement.bindLong(10, durationInSeconds);
                    return;
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        // Both statements list the same ten columns in the same order, which is the order bind
        // fills them in. With OR ABORT a constraint conflict fails the statement and leaves the
        // existing row in place. With OR REPLACE the conflicting row is removed and the new one
        // inserted.
        switch (this.$r8$classId) {
            case 0:
                return "INSERT OR ABORT INTO `LocalVideo` (`id`,`description`,`imageRenditions`,`title`,`sizeInBytes`,`uri`,`streamStartDateTime`,`startDateTime`,`endDateTime`,`durationInSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `LocalVideo` (`id`,`description`,`imageRenditions`,`title`,`sizeInBytes`,`uri`,`streamStartDateTime`,`startDateTime`,`endDateTime`,`durationInSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // This is the entry point Room calls for each entity, and the cast throws
        // ClassCastException for anything that is not a LocalVideo. Both branches call the same
        // typed overload, which does its own switch on $r8$classId.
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
