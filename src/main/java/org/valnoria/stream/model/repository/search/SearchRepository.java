package org.valnoria.stream.model.repository.search;

import unnamed.Utf8;

/**
 * Reaches recent searches only through the local data source it is given.
 */
public final class SearchRepository {
    public final SearchLocalDataSource localDataSource;

    public SearchRepository(SearchLocalDataSource localDataSource) {
        Utf8.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }
}
