/*
 * Connects CollectionDetailViewModel to the shared scaffold and browse list for a single
 * collection. HandleNavigation ties the view model to navController, and a remembered lifecycle
 * handler receives lifecycle events. The title, contents and loading flag are collected from
 * uiState. Back, search, settings, grid and item clicks are all forwarded to uiState methods.
 */
package org.valnoria.stream.ux.categories.collection.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar
import org.valnoria.stream.ux.categories.CollectionDetailContentScreen
import org.valnoria.stream.ux.categories.SearchAndSettingsActions
import org.valnoria.stream.ux.categories.rowHorizontalPadding

/**
 * One collection: its name in the top bar with a back button, then the rows of its child
 * collections (or, without children, its own videos), loading rows while they load.
 */
@Composable
fun CollectionDetailScreen(
    navController: NavController,
    windowSize: WindowSize,
    viewModel: CollectionDetailViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    HandleLifecycle(remember(viewModel) { CollectionDetailScreenLifecycleHandler(viewModel) })

    val uiState = viewModel.uiState
    val title by uiState.titleFlow.collectAsState()
    val collectionDetailContents by uiState.collectionDetailContentFlow.collectAsState()
    val isLoading by uiState.isLoadingFlow.collectAsState()

    MainAppScaffoldWithNavBar(
        title = (title as String?).orEmpty(),
        navigationIconVisible = true,
        onNavigationClick = { uiState.onReturnHomeClicked() },
        actions = { SearchAndSettingsActions({ uiState.navigateToSearch() }, { uiState.navigateToSettings() }) },
    ) { padding ->
        CollectionDetailContentScreen(
            collectionDetailContents = (collectionDetailContents as List<*>?).orEmpty().filterIsInstance<CollectionDetailContent>(),
            modifier = Modifier.padding(padding),
            isPlaceholder = isLoading == true,
            rowHorizontalPadding = windowSize.rowHorizontalPadding(),
            onOpenSubCollection = remember(uiState) { CollectionDetailScreenContentLambda(uiState) },
            onOpenVideo = remember(uiState) { CollectionDetailScreenVideoLambda(uiState) },
            onOpenGridView = { uiState.navigateToGridView(it) },
        )
    }
}
