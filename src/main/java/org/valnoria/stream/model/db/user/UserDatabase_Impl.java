/*
 * Concrete Room implementation of UserDatabase: it builds the SQLite open helper from the
 * configuration, tracks changes to the LocalVideo and RecentSearch tables, clears both tables on
 * request, and lazily creates each DAO. The open helper's callback wraps a UserDatabaseMigration
 * delegate that receives this object, and internalOnOpen later records the opened database and
 * starts the tracker on it. DAO fields are volatile and are filled under this object's lock, so
 * concurrent callers share one DAO of each kind per database.
 */
package org.valnoria.stream.model.db.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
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

import org.valnoria.stream.model.db.user.download.LocalVideoDao;
import org.valnoria.stream.model.db.user.download.LocalVideoDao_Impl;
import org.valnoria.stream.model.db.user.search.RecentSearchDao;
import org.valnoria.stream.model.db.user.search.RecentSearchDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  public volatile LocalVideoDao _localVideoDao;

  public volatile RecentSearchDao _recentSearchDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the schema stored in the file with these two fixed strings when the
    // database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new UserDatabaseMigration(this, 1, 2), "e2cb36f24cbe01799112977eb9104339", "7c829b203e3ad9ee76b53777f37c2ba0");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so for user.db it is the SqliteOrg factory set in
    // UserDatabaseWrapper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Called by the open helper's delegate once user.db is open: keeps the database and starts the
   * invalidation tracker on it.
   */
  public final void internalOnOpen(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables cleared in clearAllTables. Both maps are empty because no
    // shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalVideo","RecentSearch");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, which matches the empty set from
    // getRequiredAutoMigrationSpecs.
    return Arrays.<Migration>asList();
  }

  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, because the deletes, checkpoint and
    // VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalVideo`");
      _db.execSQL("DELETE FROM `RecentSearch`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. The checkpoint still runs
      // after a rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so no type converter classes have to be supplied for it.
    _typeConvertersMap.put(LocalVideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecentSearchDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public LocalVideoDao getLocalVideoDao() {
    // Double-checked locking: the unlocked read returns an existing DAO quickly, and the second
    // check under the lock stops two threads from each creating one.
    if (_localVideoDao != null) {
      return _localVideoDao;
    } else {
      synchronized(this) {
        if(_localVideoDao == null) {
          _localVideoDao = new LocalVideoDao_Impl(this);
        }
        return _localVideoDao;
      }
    }
  }

  @NonNull
  @Override
  public RecentSearchDao getRecentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
