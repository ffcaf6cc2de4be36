/*
 * Builds the home collections state: repository collection responses without data are dropped, and
 * each new content load restarts the collection mapping on the computation dispatcher.
 */
package org.valnoria.stream.ux.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.stream.model.repository.vod.VodRepository

@OptIn(ExperimentalCoroutinesApi::class)
public fun HomeViewModel.homeCollectionsFlow(
    currentSystemLanguage: String,
    refreshVodCount: Int,
    vodRepository: VodRepository,
    computationDispatcher: CoroutineDispatcher,
) = run {
    // Because the check below uses ||, a language change skips getAndSet, so the new refresh count
    // is not stored. For example, if the stored count is 2 and the language is unchanged, a call
    // with 3 refreshes and stores 3, and a later call with 3 does not refresh.
    val newSystemLanguage = currentSystemLanguage != this.currentSystemLanguage.value

    // a changed language or a new refresh count forces the collections to be fetched again
    val systemLanguageRefresh = newSystemLanguage || previousRefreshVodValue.getAndSet(refreshVodCount) != refreshVodCount
    val collectionsKey = remoteConfig.getCollectionsMetaData(currentSystemLanguage).main ?: ""

    // flatMapLatest cancels the previous mapping when new content arrives, and the state starts as
    // an empty list.
    vodRepository.vodCollectionsFlow(collectionsKey, systemLanguageRefresh)
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .flatMapLatest { vodContent -> homeCollections(vodContent, vodRepository, currentSystemLanguage) }
        .flowOn(computationDispatcher)
        .stateInDefault(viewModelScope, emptyList())
}
