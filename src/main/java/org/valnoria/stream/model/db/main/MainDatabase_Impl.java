/*
 * Concrete Room database for main.db covering the Event, VodCollection and Video tables. Room
 * calls createOpenHelper and createInvalidationTracker while it sets the database up. Once the
 * file is open, the open helper's delegate calls internalOnOpen, which stores the database and
 * starts change tracking. Each DAO is created on its first request and reused after that, and
 * clearAllTables empties all three tables in one transaction.
 */
package org.valnoria.stream.model.db.main;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.main.stream.event.EventDao_Impl;
import org.valnoria.stream.model.db.main.vod.collection.VodCollectionDao;
import org.valnoria.stream.model.db.main.vod.collection.VodCollectionDao_Impl;
import org.valnoria.stream.model.db.main.vod.video.VideoDao;
import org.valnoria.stream.model.db.main.vod.video.VideoDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
    // The cached DAOs are volatile so that a DAO created under the lock is visible to the unlocked
    // fast path in its getter.
    public volatile EventDao_Impl _eventDao;
    public volatile VideoDao _videoDao;
    public volatile VodCollectionDao _vodCollectionDao;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The maps for shadow tables and views are empty, and the three names are the tables whose
        // changes observers are notified of.
        return new InvalidationTracker(this, hashMap, hashMap2, "Event", "VodCollection", "Video");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new MainDatabase_Impl$1(this, 2), "86570e919e932ccc45ea94b503778290", "b47127c025080aee7df25b7376ac340a");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration supportSQLiteOpenHelper$Configuration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false);
        // The factory comes from the builder's configuration, so that factory, not this class,
        // decides which SQLite implementation opens the file.
        return databaseConfiguration.sqliteOpenHelperFactory.create(supportSQLiteOpenHelper$Configuration);
    }

    /**
     * Called by the open helper's delegate once main.db is open: keeps the database and starts
     * the invalidation tracker on it.
     */
    public final void internalOnOpen(SupportSQLiteDatabase db) {
        // Kept so that later RoomDatabase operations use this connection.
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map linkedHashMap) {
        // No auto-migrations exist, and the argument is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override // org.valnoria.stream.model.db.main.MainDatabase
    public final EventDao_Impl getEventDao() {
        EventDao_Impl eventDao_Impl;
        // Once the DAO exists it is returned without locking; the re-check inside the lock stops
        // two threads that both saw null from creating two instances.
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new EventDao_Impl(this);
            }
            eventDao_Impl = this._eventDao;
        }
        return eventDao_Impl;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Event`");
            db.execSQL("DELETE FROM `VodCollection`");
            db.execSQL("DELETE FROM `Video`");
            // Marks the deletes for commit; if any execSQL throws, endTransaction in finally rolls
            // all three back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the deletions into the main database file before VACUUM
            // shrinks it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO maps to an empty list because none of them needs a type converter supplied at
        // build time.
        hashMap.put(EventDao_Impl.class, Collections.emptyList());
        hashMap.put(VideoDao.class, Collections.emptyList());
        hashMap.put(VodCollectionDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // org.valnoria.stream.model.db.main.MainDatabase
    public final VideoDao getVideoDao() {
        VideoDao state;
        // Same lazy, locked creation as getEventDao, here creating a VideoDao_Impl.
        if (this._videoDao != null) {
            return this._videoDao;
        }
        synchronized (this) {
            if (this._videoDao == null) {
                this._videoDao = new VideoDao_Impl(this);
            }
            state = this._videoDao;
        }
        return state;
    }

    @Override // org.valnoria.stream.model.db.main.MainDatabase
    public final VodCollectionDao getVodCollectionDao() {
        VodCollectionDao cachedPageEventFlow;
        // Same pattern again, creating a VodCollectionDao_Impl.
        if (this._vodCollectionDao != null) {
            return this._vodCollectionDao;
        }
        synchronized (this) {
            if (this._vodCollectionDao == null) {
                this._vodCollectionDao = new VodCollectionDao_Impl(this);
            }
            cachedPageEventFlow = this._vodCollectionDao;
        }
        return cachedPageEventFlow;
    }
}
