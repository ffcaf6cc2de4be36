/*
 * Builds the coroutine bodies the search view model launches to save one recent search or to clear
 * all of them; both delegate to its search repository.
 */
package org.valnoria.stream.ux.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a search to the recent searches. Blank queries are not stored; others are trimmed first,
 * so the search itself may still run with the untrimmed text.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchViewModelSaveRecentSearch1(query: String, model: SearchViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (query.isNotBlank()) {
        // For example, "  cats " is stored as "cats".
        model.searchRepository.saveRecentSearch(query.trim())
    }
}

/** Deletes every recent search. */
@Suppress("UNUSED_PARAMETER")
fun SearchViewModelDeleteAllRecentSearches1(model: SearchViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    model.searchRepository.deleteAllRecentSearches()
}
