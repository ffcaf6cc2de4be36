/*
 * Declares the Room database for user data, exposing one DAO for LocalVideo rows and one for
 * recent searches; UserDatabase_Impl supplies both.
 */
package org.valnoria.stream.model.db.user;

import androidx.room.RoomDatabase;

import org.valnoria.stream.model.db.user.download.LocalVideoDao;
import org.valnoria.stream.model.db.user.search.RecentSearchDao;

public abstract class UserDatabase extends RoomDatabase {

    public abstract LocalVideoDao getLocalVideoDao();

    public abstract RecentSearchDao getRecentSearchDao();

}
