/*
 * Drives the collection detail screen from a collection id and language held in saved navigation
 * state. From the id it loads the parent collection, its child collection contents and the
 * parent's own videos, then merges them into the list the screen shows. That list, the title and
 * the loading flag go into one CollectionDetailUiState along with the navigation callbacks. On
 * resume the collection name is fetched again for a screen analytics event.
 */
package org.valnoria.stream.ux.categories.collection.detail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.mobile.analytics.LDSAnalytics
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.navigation.ViewModelNavigator
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.analytics.DefaultAnalytics
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.ui.LifeCycleViewModel

@OptIn(ExperimentalCoroutinesApi::class)
class CollectionDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    private val vodRepository: VodRepository,
    private val analytics: Analytics
) : LifeCycleViewModel(), ViewModelNav {

    private val navDelegate = ViewModelNavImpl()

    /**
     * This is null until the key is set, and every consumer filters out nulls, so nothing loads
     * before an id exists.
     */
    private val collectionId = savedStateHandle.getStateFlow<String?>("collection_id", null)

    val language = savedStateHandle.getStateFlow<String?>("lang", null)

    /**
     * flatMapLatest drops the previous repository flow whenever the id changes, so only the
     * current collection is followed.
     */
    val parentCollectionFlow = collectionId
        .filterNotNull()
        .flatMapLatest { id ->
            vodRepository.getVodCollectionByIdFlow(id)
        }
        .stateInDefault(viewModelScope, null)

    val isLoadingFlow = MutableStateFlow(false)

    private val titleFlow = parentCollectionFlow
        .filterNotNull()
        .map { it.name }
        .stateInDefault(viewModelScope, null)

    /**
     * The loading flag is true only while the Store response is Loading. dataOrNull gives null for
     * loading or error responses, and the combine step below filters those nulls out.
     */
    private val channelCollectionsFlow = collectionId
        .filterNotNull()
        .flatMapLatest { id ->
            vodRepository.getCollectionDetailContentFlow(
                parentId = id,
                skipLocal = true
            )
        }
        .map { response ->
            isLoadingFlow.value = response is StoreResponse.Loading
            response.dataOrNull()
        }
        .stateInDefault(viewModelScope, emptyList())

    private val videosOnlyFlow = parentCollectionFlow
        .filterNotNull()
        .flatMapLatest {
            val videos = it.videos
            // A parent without a video id list yields an empty list rather than staying null, so
            // the combine step below can still emit.
            if (videos != null) vodRepository.getVideosByIdsFlow(videos) else flowOf(emptyList<Video>())
        }
        .stateInDefault(viewModelScope, null)

    // Without child collections, the parent collection is shown with its own videos
    private val collectionsDetailFlow = channelCollectionsFlow
        .filterNotNull()
        .combine(videosOnlyFlow.filterNotNull()) { channelCollections, videos ->
            if (channelCollections.isEmpty()) {
                // For example, no child collections and a parent with two videos give one entry
                // that pairs the parent with those two videos and has no children. If the parent
                // state is still null, a default VodCollection is used.
                listOf(
                    CollectionDetailContent(
                        parentCollectionFlow.value ?: VodCollection(),
                        videos,
                        emptyList<VodCollection>()
                    )
                )
            } else {
                // Either branch runs only after both the contents and the videos hold a non-null
                // value, because both inputs are filtered before combine.
                channelCollections
            }
        }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * This is the default locale's three-letter ISO 639 language code, used in routes when no lang
     * argument is present.
     */
    private val iso3Lang by lazy { Locale.getDefault().isO3Language }

    override val navigatorFlow: StateFlow<ViewModelNavigator?> = navDelegate.navigatorFlow

    /**
     * The language fallback is applied on each call: id 42 with no lang and an English default
     * locale navigates to collection_detail/42/eng.
     */
    val uiState = CollectionDetailUiState(
        titleFlow,
        collectionsDetailFlow,
        isLoadingFlow,
        { navigate("settings", false) },
        { video: Video -> navigate("detail/${video.id}", false) },
        { collection: VodCollection ->
            navigate("collection_detail/${collection.id}/${language.value ?: iso3Lang}", false)
        },
        { navigate("search", false) },
        { collection: VodCollection ->
            navigate("collection_detail_grid/${collection.id}/${language.value ?: iso3Lang}", false)
        },
        { popBackStack(null, false) },
    )

    override fun onResume() {
        // The id is read straight from saved state, and only the first repository emission is
        // awaited, to get the name for the screen event.
        viewModelScope.launch {
            val id = savedStateHandle.get<String>("collection_id") ?: ""

            val title = vodRepository.getVodCollectionByIdFlow(id)
                .first()
                ?.name ?: ""

            (analytics as DefaultAnalytics).updateDimensions(false)
            LDSAnalytics.logScreen("Collection", mapOf(
                "asset title" to title,
                "asset id" to id,
            ))
        }
    }

    /**
     * The navigation overrides forward to navDelegate, the same object that supplies
     * navigatorFlow.
     */
    override fun navigate(route: String, inclusive: Boolean) {
        navDelegate.navigate(route, inclusive)
    }

    override fun navigate(intent: Intent, options: Bundle?, popBackStack: Boolean) {
        navDelegate.navigate(intent, options, popBackStack)
    }

    override fun navigateUp() {
        navDelegate.navigateUp()
    }

    override fun resetNavigate(viewModelNavigator: ViewModelNavigator) {
        navDelegate.resetNavigate(viewModelNavigator)
    }

    override fun popBackStack(route: String?, inclusive: Boolean) {
        navDelegate.popBackStack(route, inclusive)
    }
}
