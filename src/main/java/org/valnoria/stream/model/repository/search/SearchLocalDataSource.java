/*
 * Holds the recent-search DAO taken from the user database at construction; SearchRepository reads
 * this field directly for its recent-search queries and writes.
 */
package org.valnoria.stream.model.repository.search;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.user.UserDatabase;
import org.valnoria.stream.model.db.user.UserDatabaseWrapper;
import org.valnoria.stream.model.db.user.search.RecentSearchDao;

public final class SearchLocalDataSource {
    public final RecentSearchDao recentSearchDao;

    public SearchLocalDataSource(UserDatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "databaseWrapper");
        this.recentSearchDao = databaseWrapper.getDatabase().getRecentSearchDao();
    }
}
