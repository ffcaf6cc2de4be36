/*
 * Shows one collection as a fixed-column grid inside the main scaffold, backed by
 * CollectionDetailGridViewModel. Lifecycle events go straight to viewModel.handleLifecycle, and
 * HandleNavigation ties the view model to navController. The title is the loaded collection's name
 * and stays empty until it loads. The column count and outer padding both come from the
 * window-size helpers, and collectionDetailGridItems adds the items with uiState for their clicks.
 */
package org.valnoria.stream.ux.categories.collection.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ui.compose.GSCard
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar
import org.valnoria.stream.ux.categories.SearchAndSettingsActions
import org.valnoria.stream.ux.categories.gridColumnCount
import org.valnoria.stream.ux.categories.rowHorizontalPadding

/**
 * A whole collection as a grid: its videos, then its sub-collections, under its name; loading
 * cards until the collection has loaded.
 */
@Composable
fun CollectionDetailGridScreen(
    navController: NavController,
    windowSize: WindowSize,
    viewModel: CollectionDetailGridViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    // A new lambda on each recomposition, unlike the remembered handlers of the other browse
    // screens; only the event is passed on.
    HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }

    val uiState = viewModel.uiState
    val content by uiState.collectionDetailContentFlow.collectAsState()
    val collectionDetailContent = content as CollectionDetailContent?

    MainAppScaffoldWithNavBar(
        title = collectionDetailContent?.vodCollection?.name.orEmpty(),
        navigationIconVisible = true,
        onNavigationClick = { viewModel.navigateUp() },
        actions = { SearchAndSettingsActions({ uiState.navigateToSearch() }, { uiState.navigateToSettings() }) },
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(windowSize.gridColumnCount()),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(windowSize.rowHorizontalPadding().dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Null means not loaded yet, and six placeholder cards fill the grid. A loaded
            // collection with no videos and no sub-collections gives an empty grid.
            if (collectionDetailContent == null) {
                items(6) { GSCard(placeholder = true) }
            } else {
                collectionDetailGridItems(
                    videos = collectionDetailContent.videos.filterIsInstance<Video>(),
                    collections = collectionDetailContent.subCollections.filterIsInstance<VodCollection>(),
                    uiState = uiState,
                )
            }
        }
    }
}
