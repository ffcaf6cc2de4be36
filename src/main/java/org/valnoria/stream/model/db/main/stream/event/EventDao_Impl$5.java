/*
 * One fixed statement that removes all events, compiled from createQuery.
 */
package org.valnoria.stream.model.db.main.stream.event;

import androidx.room.SharedSQLiteStatement;

import org.valnoria.stream.model.db.main.MainDatabase;

/**
 * Room statement that empties the Event table.
 */
public final class EventDao_Impl$5 extends SharedSQLiteStatement {
    public EventDao_Impl$5(MainDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The statement has no placeholders, so nothing is bound before it runs.
        return "DELETE FROM Event";
    }
}
