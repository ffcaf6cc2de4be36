/*
 * The open-helper delegate for main.db. It runs the schema SQL when the database is created or
 * wiped, and passes each open on to MainDatabase_Impl.
 */
package org.valnoria.stream.model.db.main;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates and drops the schema of main.db (tables Event, VodCollection and Video) for the open
 * helper of {@link MainDatabase_Impl}. Times are stored as ISO instant text and the video id list
 * of a collection as JSON text.
 */
public final class MainDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * The database that receives onOpen.
     */
    public final MainDatabase_Impl database;

    public MainDatabase_Impl$1(MainDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS means a repeat call leaves existing tables and rows alone. dvr and
        // willBeVod are INTEGER NOT NULL, matching the 0 or 1 that the Event adapter binds, while
        // durationInSeconds has no NOT NULL and can hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `title` TEXT, `imageRenditions` TEXT, `imageAltText` TEXT, `videoRenditions` TEXT, `description` TEXT, `youtubeId` TEXT, `url` TEXT, `expirationDateTime` TEXT, `dvr` INTEGER NOT NULL, `willBeVod` INTEGER NOT NULL, `lang` TEXT, `localBroadcastCode` TEXT, `durationInSeconds` INTEGER, `streamStartDateTime` TEXT, `startDateTime` TEXT, `endDateTime` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodCollection` (`id` TEXT NOT NULL, `name` TEXT, `imageRenditions` TEXT, `seoPath` TEXT, `orderIndex` INTEGER, `videos` TEXT, `parentId` TEXT, PRIMARY KEY(`id`))");
        // sizeInBytes is REAL, so it is stored as a floating-point value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`id` TEXT NOT NULL, `description` TEXT, `hlsUrl` TEXT, `imageRenditions` TEXT, `mp4Url` TEXT, `title` TEXT, `sortOrder` INTEGER, `youtubeUrl` TEXT, `sizeInBytes` REAL, `streamStartDateTime` TEXT, `startDateTime` TEXT, `durationInSeconds` INTEGER, `endDateTime` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run without failing on a database that lacks any of the tables.
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `VodCollection`");
        db.execSQL("DROP TABLE IF EXISTS `Video`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // MainDatabase_Impl receives each opened connection.
        this.database.internalOnOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
