/*
 * Holds the app's top-level screen state: the bottom navigation bar, the display theme, and two
 * nullable flows for the current dialog and for ending the app. On creation it launches one
 * coroutine. That coroutine picks the minimum-version key, preferring a locally stored override
 * over remote config, and runs the update check, whose result callback can set terminateAppFlow to
 * true. onJoinBroadcast writes a confirmation dialog into the same dialog flow that the update
 * check receives, so whichever writes last is what is shown.
 */
package org.valnoria.stream.ux.main

import android.app.Application
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.valnoria.mobile.about.util.checkForUpdate
import org.valnoria.mobile.ext.stateInDefault
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.valnoria.mobile.navigation.DefaultNavBarConfig
import org.valnoria.mobile.navigation.ViewModelNavBar
import org.valnoria.mobile.navigation.ViewModelNavBarImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.data.DisplayThemeType
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.ux.categories.CategoriesRoute
import org.valnoria.stream.ux.download.DownloadRoute
import org.valnoria.stream.ux.home.HomeRoute
import org.valnoria.stream.ux.home.`HomeViewModel$uiState$8` as HomeViewModelUiState8
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import java.util.Locale
import org.valnoria.mobile.ext.getIso3Language

/**
 * Navigation state comes from ViewModelNavBarImpl, starting on HOME, with each of the three items
 * mapped to its route definition.
 */
class MainViewModel(
    val application: Application,
    json: Json,
    val remoteConfig: RemoteConfig,
    val settingsRepository: SettingsRepository,
    vodRepository: VodRepository,
    flowOnDispatcher: CoroutineDispatcher
) : ViewModel(),
    ViewModelNavBar<NavItem> by ViewModelNavBarImpl(
        NavItem.HOME,
        DefaultNavBarConfig(mapOf(
            NavItem.HOME to HomeRoute.INSTANCE.routeDefinition,
            NavItem.DOWNLOAD to DownloadRoute.INSTANCE.routeDefinition,
            NavItem.CATEGORIES to CategoriesRoute.INSTANCE.routeDefinition,
        ))
    ) {

    /**
     * Resolved once on first read, so a locale change made afterwards is not reflected.
     */
    private val iso3Lang by lazy { Locale.getDefault().getIso3Language() }

    val themeFlow = settingsRepository.devicePreferenceDataSource.themeFlow
        .mapLatest { it }
        .stateInDefault(viewModelScope, DisplayThemeType.SYSTEM_DEFAULT)

    /**
     * Null until the update result is known; it is set to true for REQUIRED,
     * UNAVAILABLE_API_VERSION and UNAVAILABLE_DATE results.
     */
    val terminateAppFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Null means no dialog is shown.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    val uiState = MainUiState(
        dialogUiStateFlow = dialogUiStateFlow,
        terminateAppFlow = terminateAppFlow,
        HomeViewModelUiState8(this, 1),
    )


    init {
        viewModelScope.launch {
            // first() waits for the stored override; a null override falls back to the remote
            // config value.
            val updateKey =
                settingsRepository.devicePreferenceDataSource.minimumSoftwareRequirementsOverrideFlow.first()
                    ?: remoteConfig.getString("minimumSoftwareRequirements")

            // Callback id 0 turns the update result into a terminateAppFlow value.
            application.checkForUpdate(updateKey, Build.VERSION.SDK_INT, dialogUiStateFlow, MainViewModelStartUp11(this@MainViewModel, 0))
        }
    }

    /**
     * Asks before joining a local broadcast; [onJoin] runs once the user continues.
     */
    fun onJoinBroadcast(onJoin: () -> Unit) {
        // Id 0 hands dialogUiStateFlow to dismissDialog. The same lambda serves the confirm path
        // and both of the following callback slots.
        val dismiss = `MainViewModel$onJoinBroadcast$5`(this, 0)
        dialogUiStateFlow.value = MessageDialogUiState(
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$0`,
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$13`,
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$14`,
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$12`,
            { _: Any? ->
                dismiss()
                // Runs after dismiss, so the dialog is cleared before the join action starts.
                onJoin()
            },
            dismiss,
            dismiss,
            0,
        )
    }

    companion object {
        val collectionsPath = listOf("media","collection")
        val childrenCategoryPath = listOf("media", "collection", "children")
    }
}
