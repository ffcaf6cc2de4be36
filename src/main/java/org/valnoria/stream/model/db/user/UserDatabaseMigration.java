/*
 * Room's open helper drives this delegate. It calls createAllTables on a new file, dropAllTables
 * when the tables are to be wiped, and onOpen each time the file is opened. onOpen hands the
 * connection back to the owning database.
 */
package org.valnoria.stream.model.db.user;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates and drops the schema of user.db (tables LocalVideo and RecentSearch) for the open helper
 * of {@link UserDatabase_Impl}. The optimiser merged this delegate with others, so its constructor
 * takes the schema version and the merged class id (2 for user.db) after the database.
 */
public final class UserDatabaseMigration extends RoomOpenHelper.Delegate {
    public final UserDatabase_Impl database;
    public final int classId;

    /**
     * version goes to the helper as the schema version these definitions describe.
     */
    public UserDatabaseMigration(UserDatabase_Impl database, int version, int classId) {
        super(version);
        this.database = database;
        this.classId = classId;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes both statements harmless to repeat. LocalVideo is keyed by its text
        // id and stores its dates as TEXT. RecentSearch keeps only the query text as its key, so
        // each distinct query is stored once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalVideo` (`id` TEXT NOT NULL, `description` TEXT, `imageRenditions` TEXT, `title` TEXT, `sizeInBytes` REAL, `uri` TEXT, `streamStartDateTime` TEXT, `startDateTime` TEXT, `endDateTime` TEXT, `durationInSeconds` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LocalVideo`");
        db.execSQL("DROP TABLE IF EXISTS `RecentSearch`");
    }

    /**
     * No rows are seeded after the tables are created.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.internalOnOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
