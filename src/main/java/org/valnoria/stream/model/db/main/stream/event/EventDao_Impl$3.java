/*
 * One adapter class serves two statements on Event. classId selects both the SQL and the binding,
 * and the two must agree: delete binds one placeholder, while update binds eighteen.
 */
package org.valnoria.stream.model.db.main.stream.event;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnoria.stream.model.db.converter.Converters;
import org.valnoria.stream.model.db.main.MainDatabase;

/**
 * Room delete/update adapter for Event, keyed on id. classId 0 deletes by id; any other value
 * updates every column of the row with that id.
 */
public final class EventDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Event> {
    public final int classId;

    public EventDao_Impl$3(MainDatabase database, int classId) {
        super(database);
        this.classId = classId;
    }

    @Override
    public final String createQuery() {
        // createQuery and bind switch on the same classId, so an instance never pairs the delete
        // SQL with the update binding.
        switch (classId) {
            case 0:
                return "DELETE FROM `Event` WHERE `id` = ?";
            default:
                // OR ABORT stops this statement on a constraint conflict. If no row has the id,
                // the statement changes nothing.
                return "UPDATE OR ABORT `Event` SET `id` = ?,`title` = ?,`imageRenditions` = ?,`imageAltText` = ?,`videoRenditions` = ?,`description` = ?,`youtubeId` = ?,`url` = ?,`expirationDateTime` = ?,`dvr` = ?,`willBeVod` = ?,`lang` = ?,`localBroadcastCode` = ?,`durationInSeconds` = ?,`streamStartDateTime` = ?,`startDateTime` = ?,`endDateTime` = ? WHERE `id` = ?";
        }
    }

    /**
     * Nullable text goes through this helper: null becomes SQL NULL, and any other value binds as
     * text. The check is there because Android's bindString rejects null.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Event value) {
        switch (classId) {
            case 0:
                // Placeholder indexes start at 1.
                bindString(stmt, 1, value.id);
                return;
            default:
                // Placeholders 1 to 17 follow the column order of the insert adapter; 18 is the
                // id that selects the row.
                bindString(stmt, 1, value.id);
                bindString(stmt, 2, value.title);
                bindString(stmt, 3, value.imageRenditions);
                bindString(stmt, 4, value.imageAltText);
                bindString(stmt, 5, value.videoRenditions);
                bindString(stmt, 6, value.description);
                bindString(stmt, 7, value.youtubeId);
                bindString(stmt, 8, value.url);
                // Time fields go through the shared converter, so a time at +02:00 is stored as
                // its UTC instant.
                bindString(stmt, 9, Converters.fromOffsetDateTimeToString(value.expirationDateTime));
                // Booleans bind as 1 or 0.
                stmt.bindLong(10, value.dvr ? 1L : 0L);
                stmt.bindLong(11, value.willBeVod ? 1L : 0L);
                bindString(stmt, 12, value.lang);
                bindString(stmt, 13, value.localBroadcastCode);
                if (value.durationInSeconds == null) {
                    stmt.bindNull(14);
                } else {
                    // The Long is unboxed only after the null check.
                    stmt.bindLong(14, value.durationInSeconds);
                }
                bindString(stmt, 15, Converters.fromOffsetDateTimeToString(value.streamStartDateTime));
                bindString(stmt, 16, Converters.fromOffsetDateTimeToString(value.startDateTime));
                bindString(stmt, 17, Converters.fromOffsetDateTimeToString(value.endDateTime));
                // Binding the same id at placeholders 1 and 18 rewrites id with its own value, so
                // the row keeps its key.
                bindString(stmt, 18, value.id);
                return;
        }
    }
}
