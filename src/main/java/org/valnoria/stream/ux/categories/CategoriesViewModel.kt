/*
 * Drives the categories screen by choosing a content language, loading top-level tiles for it and
 * mapping clicks to navigation routes. The language is the user's chosen language when set,
 * otherwise the system language, which onResume rechecks so a locale change reaches the tile
 * query. Tiles reload when the language or the repository's languages version changes, and the
 * result is exposed both as a list and as a loading flag.
 */
package org.valnoria.stream.ux.categories

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlin.collections.emptyList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.valnoria.mobile.ext.getIso3Language
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.ui.LifeCycleViewModel

@HiltViewModel
internal class CategoriesViewModel @Inject constructor(
    vodRepository: VodRepository,
    @DefaultDispatcher flowOnDispatcher: CoroutineDispatcher,
    remoteConfig: RemoteConfig,
    private val analytics: Analytics,
    settingsRepository: SettingsRepository
) : LifeCycleViewModel(),
    ViewModelNav by ViewModelNavImpl() {

    /**
     * Read lazily once; it seeds the system-language flow and the default of currentLanguage.
     */
    private val currentSystemLanguage by lazy { Locale.getDefault().getIso3Language() }
    private val _currentSystemLanguage = MutableStateFlow(currentSystemLanguage)

    /**
     * Updates the flow only when the system's ISO-3 code differs from the stored one.
     */
    private fun handleLanguage() {
        val currentSystemLanguage = Locale.getDefault().getIso3Language()
        if (_currentSystemLanguage.value != currentSystemLanguage) {
            _currentSystemLanguage.value = currentSystemLanguage
        }
    }

    /**
     * A non-null user language always wins; with none set, the system code is used.
     */
    private val currentLanguage: StateFlow<String> =
        _currentSystemLanguage.combine(settingsRepository.userLanguageFlow) { currentSystemLanguage, userLanguage ->
            userLanguage ?: currentSystemLanguage
        }.stateInDefault(viewModelScope, currentSystemLanguage)

    /**
     * Each flatMapLatest cancels the running tile query when the language or languages version
     * changes; the query may emit null, which the flows below treat as loading.
     */
    private val categoriesByLanguage = currentLanguage.flatMapLatest { languageCode ->
        vodRepository.languagesVersionFlow.flatMapLatest {
            vodRepository.getTopLevelTilesFlow(languageCode, filterRestricted = true)
        }
    }

    /**
     * Nulls are dropped, so the list keeps the last loaded tiles and starts empty.
     */
    private val _categoriesStateFlow = categoriesByLanguage.map { it }
        .filterNotNull()
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, emptyList())

    /**
     * True while the current language's tile list is loading (null), as it is at the start.
     */
    private val _isLoadingFlow = categoriesByLanguage.map { it == null }
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, true)

    /**
     * Collection routes embed currentLanguage.value as read at click time.
     */
    val uiState = CategoriesUiState(
        _categoriesStateFlow,
        _isLoadingFlow,
        { navigate("settings", false) },
        { navigate("search", false) },
        { collection: VodCollection -> navigate("collection_detail/${collection.id}/${currentLanguage.value}", false) },
        { video: Video -> navigate("detail/${video.id}", false) },
        { collection: VodCollection -> navigate("collection_detail_grid/${collection.id}/${currentLanguage.value}", false) },
    )

    /**
     * A changed system language here can restart the tile query before the screen view is logged.
     */
    override fun onResume() {
        handleLanguage()
        analytics.logScreen("Categories")
    }
}
