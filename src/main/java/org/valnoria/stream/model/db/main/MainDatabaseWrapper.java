package org.valnoria.stream.model.db.main;

import android.content.Context;

import androidx.room.RoomDatabase;

import unnamed.Okio;

import org.dalrevio.android.room.CloseableDatabaseWrapper;
import org.dalrevio.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory;

public final class MainDatabaseWrapper extends CloseableDatabaseWrapper {
    @Override
    public final RoomDatabase createDatabase() {
        RoomDatabase.Builder databaseBuilder = Okio.databaseBuilder((Context) context, MainDatabase.class, "main.db");
        // With migrations not required, a missing migration path rebuilds the database instead of
        // failing.
        databaseBuilder.requireMigration = false;
        // A version downgrade wipes and recreates the database, losing stored rows.
        databaseBuilder.allowDestructiveMigrationOnDowngrade = true;
        // The opener comes from the sqlite-org factory, not the platform default.
        databaseBuilder.factory = new SqliteOrgSQLiteOpenHelperFactory();
        return (MainDatabase) databaseBuilder.build();
    }

    protected MainDatabaseWrapper() {
        // No context is passed at construction; createDatabase reads the inherited context field.
        super((Context) null);
    }
}
