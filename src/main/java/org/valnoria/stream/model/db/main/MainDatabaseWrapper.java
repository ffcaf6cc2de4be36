package org.valnoria.stream.model.db.main;

import android.content.Context;

import androidx.room.RoomDatabase;

import androidx.room.Room;

import org.dalrevio.android.room.CloseableDatabaseWrapper;
import org.dalrevio.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory;

public final class MainDatabaseWrapper extends CloseableDatabaseWrapper<MainDatabase> {
    @Override
    public final MainDatabase createDatabase() {
        RoomDatabase.Builder<MainDatabase> databaseBuilder = Room.databaseBuilder(context, MainDatabase.class, "main.db");
        // A version downgrade wipes and recreates the database, losing stored rows (this call also
        // requires migrations, so it comes before the one that turns that off).
        databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
        // With migrations not required, a missing migration path rebuilds the database instead of
        // failing.
        databaseBuilder.fallbackToDestructiveMigration();
        // The opener comes from the sqlite-org factory, not the platform default.
        databaseBuilder.openHelperFactory(new SqliteOrgSQLiteOpenHelperFactory());
        return databaseBuilder.build();
    }

    public MainDatabaseWrapper(Context context) {
        // createDatabase reads the context through the inherited context field.
        super(context);
    }
}
