/*
 * Reads events from the main database by running Room queries directly against the event DAO's
 * database handle. It offers a one-shot lookup by id as a suspend call, and a Flow of all events
 * in one language.
 */
package org.valnoria.stream.model.repository.stream;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.main.MainDatabase;
import org.valnoria.stream.model.db.main.MainDatabaseWrapper;
import org.valnoria.stream.model.db.main.stream.event.EventDao_Impl;
import org.valnoria.stream.model.db.main.stream.event.EventQueryCallable;

public final class StreamLocalDataSource {
    public final EventDao_Impl eventDao;

    public StreamLocalDataSource(MainDatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        this.eventDao = databaseWrapper.getDatabase().getEventDao();
    }

    public final Object getEvent(String str, Continuation continuation) {
        EventDao_Impl eventDao = this.eventDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE id = ? LIMIT 1", 1);
        // A null id binds SQL NULL, and because id = NULL never matches, the lookup then yields no
        // row.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        CancellationSignal signal = new CancellationSignal();
        // The query does not run in a transaction, and cancelling the coroutine fires the signal,
        // which cancels the running query.
        return CoroutinesRoom.execute((RoomDatabase) eventDao.__db, false, signal, new EventQueryCallable(eventDao, query, 1),
                continuation);
    }

    public final Flow eventsFlow(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        EventDao_Impl eventDao = this.eventDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE lang = ?", 1);
        query.bindString(1, lang);
        // Because the Flow watches the Event table, it re-runs the query and emits again whenever
        // that table changes.
        return CoroutinesRoom.createFlow((RoomDatabase) eventDao.__db, false, new String[]{"Event"},
                new EventQueryCallable(eventDao, query, 0));
    }
}
