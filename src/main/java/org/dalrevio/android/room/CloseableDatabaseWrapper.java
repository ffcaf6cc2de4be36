/*
 * Keeps at most one database, built by the subclass on first demand and dropped on close.
 * getDatabase and close lock the same monitor, so a build and a close never overlap, and a closed
 * wrapper rebuilds on its next getDatabase.
 */
package org.dalrevio.android.room;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.io.Closeable;

/**
 * Holds one Room database, built on first use by {@link #createDatabase()}. Closing the wrapper
 * closes the database; the next {@link #getDatabase()} builds a new one.
 */
public abstract class CloseableDatabaseWrapper<T extends RoomDatabase> implements Closeable {
    protected final Context context;
    private T database;

    protected CloseableDatabaseWrapper(Context context) {
        this.context = context;
    }

    /**
     * getDatabase calls this under the lock, once per open cycle. A direct call returns an
     * instance the wrapper does not keep, so close leaves that instance open.
     */
    public abstract T createDatabase();

    public final synchronized T getDatabase() {
        if (this.database == null) {
            this.database = createDatabase();
        }
        return this.database;
    }

    @Override
    public final synchronized void close() {
        if (this.database != null) {
            this.database.close();
            this.database = null;
        }
    }
}
