/*
 * Builds the transform lambda for flatMapLatest, picking a repository flow by class id and
 * forwarding it into the collector. Ids 0 and 1 run that flow on the given dispatcher and share it
 * in the view model's scope with a default value; any other id forwards it as is.
 */
package org.valnoria.stream.ux.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.ui.LifeCycleViewModel
import org.valnoria.stream.ux.categories.CategoriesViewModel

/**
 * Fixes the id at 1, so each incoming value is cast to a String collection id.
 */
internal fun HomeViewModelFlatMapLatest(vodRepository: VodRepository, flowOnDispatcher: CoroutineDispatcher, model: CategoriesViewModel): suspend FlowCollector<Any?>.(Any?) -> Unit =
    HomeViewModelFlatMapLatest(vodRepository, model, flowOnDispatcher, 1)

/**
 * Shared transform for the flatMapLatest calls of the home and categories screens.
 * [classId] 0 and 2 are used by [HomeViewModel], 1 by [CategoriesViewModel];
 * for 2, [flowOnDispatcher] carries the collection id instead of a dispatcher.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun HomeViewModelFlatMapLatest(vodRepository: VodRepository, model: LifeCycleViewModel, flowOnDispatcher: Any?, classId: Int): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    when (classId) {
        0 -> {
            val homeViewModel = model as HomeViewModel
            // A missing banner id falls back to an empty string.
            val homeBanner = homeViewModel.remoteConfig.getCollectionsMetaData(value as String).homeBanner ?: ""
            // Loading or error results are dropped by filterNotNull, and a newer collection
            // cancels the previous content load; until content arrives, the default is an empty
            // list.
            val flow = vodRepository.getHomeCollectionFlow(homeBanner)
                .mapLatest { it.dataOrNull() }
                .filterNotNull()
                .flatMapLatest { vodRepository.getVodContentFlow(it) }
                .flowOn(flowOnDispatcher as CoroutineDispatcher)
                .stateInDefault(homeViewModel.viewModelScope, emptyList())
            emitAll(flow)
        }
        1 -> {
            val flow = vodRepository.getVodCollectionDetailFlow(value as String)
                .flowOn(flowOnDispatcher as CoroutineDispatcher)
                .stateInDefault((model as CategoriesViewModel).viewModelScope, null)
            emitAll(flow)
        }
        else -> {
            // This branch ignores the incoming value and reads its collection id from
            // flowOnDispatcher, so no flowOn is applied here.
            val main = (model as HomeViewModel).remoteConfig.getCollectionsMetaData(flowOnDispatcher as String).main ?: ""
            emitAll(vodRepository.getVodCollectionsByParentIdFlow(main))
        }
    }
}
