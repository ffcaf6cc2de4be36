/*
 * Subclasses a closeable wrapper to build the Room database stored in the file user.db, using the
 * context kept by the base class.
 */
package org.valnoria.stream.model.db.user;

import android.content.Context;

import androidx.room.Room;

import org.dalrevio.android.room.CloseableDatabaseWrapper;
import org.dalrevio.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory;

public final class UserDatabaseWrapper extends CloseableDatabaseWrapper<UserDatabase> {

    /**
     * The context used in createDatabase comes from the base class.
     */
    public UserDatabaseWrapper(Context context) {
        super(context);
    }

    @Override
    public UserDatabase createDatabase() {
        // With destructive fallback, a schema version change that has no matching migration drops
        // and recreates the tables, losing saved rows. The custom factory replaces the default
        // SQLite open helper.
        return Room.databaseBuilder(context, UserDatabase.class, "user.db")
                .fallbackToDestructiveMigration()
                .openHelperFactory(new SqliteOrgSQLiteOpenHelperFactory())
                .build();
    }

}
