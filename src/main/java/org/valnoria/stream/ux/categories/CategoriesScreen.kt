/*
 * Connects CategoriesViewModel to the shared browse list inside the main scaffold.
 * HandleNavigation ties the view model to navController, and a remembered
 * CategoriesLifecycleHandler receives lifecycle callbacks. The list and loading flag are collected
 * from uiState and passed down. Every click, including search and settings, is forwarded to a
 * uiState method.
 */
package org.valnoria.stream.ux.categories

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/**
 * The categories tab: the top-level collections of the current language, each with its rows,
 * loading rows while the list is loading.
 */
@Composable
internal fun CategoriesScreen(
    navController: NavController,
    windowSize: WindowSize,
    viewModel: CategoriesViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    // Keyed on viewModel, so HandleLifecycle gets the same handler object on every recomposition
    // instead of a new one.
    HandleLifecycle(remember(viewModel) { CategoriesLifecycleHandler(viewModel) })

    val uiState = viewModel.uiState
    val collectionDetailContents by uiState.collectionDetailContentsFlow.collectAsState()
    val isLoading by uiState.isLoadingVodCategoriesFlow.collectAsState()

    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.categories),
        actions = { SearchAndSettingsActions({ uiState.onOpenSearch() }, { uiState.onSettingsClicked() }) },
    ) { padding ->
        CollectionDetailContentScreen(
            collectionDetailContents = (collectionDetailContents as List<*>).filterIsInstance<CollectionDetailContent>(),
            modifier = Modifier.padding(padding),
            isPlaceholder = isLoading == true,
            rowHorizontalPadding = windowSize.rowHorizontalPadding(),
            onOpenSubCollection = { uiState.onOpenCollectionDetail(it) },
            onOpenVideo = { uiState.onOpenVideo(it) },
            onOpenGridView = { uiState.onOpenGridView(it) },
        )
    }
}
