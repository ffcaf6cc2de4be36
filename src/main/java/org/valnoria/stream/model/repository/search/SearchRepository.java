/*
 * Thin layer over the recent-search DAO, reached through SearchLocalDataSource. It exposes the
 * stored searches as a Flow, and saves or clears them as suspend calls whose results come straight
 * from the DAO.
 */
package org.valnoria.stream.model.repository.search;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.stream.model.db.user.search.RecentSearch;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRepository {
    public final SearchLocalDataSource localDataSource;

    public SearchRepository(SearchLocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }

    /** The saved searches, the most recent first. */
    public final Flow<List<RecentSearch>> getRecentSearchesFlow() {
        return this.localDataSource.recentSearchDao.getAllFlow();
    }

    public final Object saveRecentSearch(String query, Continuation<? super Unit> continuation) {
        // The text is wrapped in a RecentSearch first, so a null query throws before the DAO is
        // called.
        return this.localDataSource.recentSearchDao.save(new RecentSearch(query), continuation);
    }

    public final Object deleteAllRecentSearches(Continuation<? super Unit> continuation) {
        return this.localDataSource.recentSearchDao.deleteAll(continuation);
    }
}
