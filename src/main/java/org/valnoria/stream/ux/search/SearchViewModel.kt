/*
 * Backs the search screen by holding the text being typed and the last submitted query as two
 * separate state flows. It derives a filtered list of recent searches and a stream of paged video
 * results from them, and packs these with callbacks into one SearchUiState. Typing changes only
 * queryFlow, which re-filters the recent searches. Results change only when the submitted query or
 * the language setting emits, and each emission builds a new pager that replaces the old one.
 * Saving recent searches, deleting them and opening a video run as coroutines in viewModelScope.
 */
package org.valnoria.stream.ux.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.search.SearchRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.ui.LifeCycleViewModel
import org.valnoria.stream.ux.home.HomeViewModelUiState9

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val vodRepository: VodRepository,
    internal val searchRepository: SearchRepository,
    internal val analytics: Analytics,
    settingsRepository: SettingsRepository,
) : LifeCycleViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Read once on first access, so a later change to the device locale is not seen by this
     * instance.
     */
    private val iso3Lang by lazy { Locale.getDefault().isO3Language }

    /**
     * Holds the whole field value, including the selection, so the text field keeps its cursor;
     * the filter uses only its text.
     */
    internal val queryFlow = MutableStateFlow(TextFieldValue(""))
    /**
     * Kept apart from queryFlow so typing starts no search. Its initial empty value means combine
     * below can emit at start and run an empty-query search.
     */
    internal val searchTriggerQueryFlow = MutableStateFlow("")

    // recent searches narrowed down to the text currently typed
    private val recentSearchFlow = combine(searchRepository.getRecentSearchesFlow(), queryFlow) { recentSearches, query ->
        recentSearches.filter { it.query.contains(query.text, ignoreCase = true) }
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    private val totalVideosCountFlow = MutableStateFlow(0)

    /**
     * combine runs again on every emission of either flow. The emitted language value itself is
     * discarded and iso3Lang is passed instead. flatMapLatest cancels the previous paging stream,
     * so submitting "cats" and then "dogs" drops the cats pager. cachedIn shares loaded pages for
     * as long as viewModelScope lives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val searchResultsFlow = combine(settingsRepository.userLanguageFlow, searchTriggerQueryFlow) { _, query ->
        vodRepository.querySearchVideos(iso3Lang, query, false)
    }
        .flowOn(Dispatchers.IO)
        .flatMapLatest { it }
        .cachedIn(viewModelScope)

    /**
     * onSearchTriggered submits the typed text as is; onRecentSearchClicked also replaces the
     * field, for picks from recent searches.
     */
    val uiState = SearchUiState(
        queryFlow = queryFlow,
        recentSearchesFlow = recentSearchFlow,
        videosPagingDataFlow = searchResultsFlow.stateInDefault(viewModelScope, PagingData.empty()),
        totalVideosCountFlow = totalVideosCountFlow,
        searchTriggerQueryFlow = searchTriggerQueryFlow,
        setQuery = ::setQuery,
        onSearchTriggered = HomeViewModelUiState9(this, 6),
        onClearSearchQuery = HomeViewModelUiState9(this, 5),
        onRecentSearchClicked = ::onRecentSearchClicked,
        navigateUp = ::navigateUp,
        saveRecentSearch = ::saveRecentSearch,
        navigateToVideoDetail = { video ->
            navigateToVideoDetail(video)
        },
        deleteAllRecentSearches = HomeViewModelUiState9(this, 7),
    )

    /**
     * Runs on every resume, so coming back from a detail page logs the screen again.
     */
    override fun onResume() {
        analytics.logScreen("Search")
    }

    fun setQuery(query: TextFieldValue) {
        queryFlow.value = query
    }

    /**
     * Puts the same string in both flows, so the field shows the pick and the results search it.
     * The pick is then saved again as a recent search.
     */
    fun onRecentSearchClicked(query: String) {
        queryFlow.value = TextFieldValue(query)
        searchTriggerQueryFlow.value = query
        saveRecentSearch(query)
    }

    private fun deleteAllRecentSearches() {
        viewModelScope.launch(block = SearchViewModelDeleteAllRecentSearches1(this, null))
    }

    internal fun navigateToVideoDetail(video: Video) {
        // saveVideo and navigate run in order in one coroutine, so navigation waits for the save;
        // the route carries only the id.
        viewModelScope.launch {
            vodRepository.saveVideo(video)
            navigate("detail/${video.id}", false)
        }
    }

    private fun saveRecentSearch(query: String) {
        viewModelScope.launch(block = SearchViewModelSaveRecentSearch1(query, this, null))
    }
}
