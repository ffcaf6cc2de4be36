/*
 * Shows one kind of event list as a grid. The view model's state supplies the event type and the
 * stream content. The screen filters the content's events by that type, and the same filtered list
 * feeds both the item count and the cell content. Lifecycle events go to the view model, and the
 * back button calls the UI state.
 */
package org.valnoria.stream.ux.event.all

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.stream.StreamContent
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar
import org.valnoria.stream.ux.categories.gridColumnCount
import org.valnoria.stream.ux.categories.rowHorizontalPadding

/**
 * Every recent, or every live and upcoming, event (the route's event type) as a grid of cards,
 * with a back button.
 */
@Composable
fun AllEventsScreen(
    navController: NavController,
    windowSize: WindowSize,
    viewModel: AllEventsViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    // Every lifecycle event of the screen is passed to the view model; the first argument is not
    // used.
    HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }

    val uiState = viewModel.uiState
    val eventType by uiState.eventTypeFlow.collectAsState()
    val streamContent by uiState.streamContentFlow.collectAsState()
    // Any event type other than UPCOMING shows the recent list.
    val isUpcoming = eventType == AllEventsRoute.EventType.UPCOMING
    // Upcoming holds the events still to come and those live now, as the home screen's row does.
    val events = remember(streamContent, isUpcoming) {
        (streamContent as StreamContent).events.filter { if (isUpcoming) it.isLive || it.isUpcoming else it.isRecent }
    }
    // Rebuilt only when the filtered list or the UI state changes, so the cells always index into
    // the list whose size the grid counts.
    val itemContent = remember(events, uiState) { AllEventsItemContent(events, uiState) }

    MainAppScaffoldWithNavBar(
        title = stringResource(if (isUpcoming) R.string.upcoming else R.string.recent),
        navigationIconVisible = true,
        onNavigationClick = { uiState.onBackClick() },
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(windowSize.gridColumnCount()),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(windowSize.rowHorizontalPadding().dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One cell per filtered event, drawn by index through the item content; an empty list
            // gives an empty grid.
            items(events.size) { index -> with(itemContent) { invoke(index) } }
        }
    }
}
